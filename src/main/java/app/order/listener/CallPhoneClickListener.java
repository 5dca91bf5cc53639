/*
 * Opens the phone dialer for the number on the ResumeActivity's current resume, or shows 暂无号码 when
 * there is no number.
 */
package app.order.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class CallPhoneClickListener implements View.OnClickListener {
    public final ResumeActivity activity;

    public CallPhoneClickListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final ResumeActivity act = activity;

        final String phone = act.resume.phone;
        // TextUtils.isEmpty is true for both null and "", so a missing phone field also ends in
        // the toast.
        if (TextUtils.isEmpty(phone))
            AppUtils.showToast("暂无号码");
        else {
            // ACTION_DIAL only fills the dialer with the tel: URI and the user still places the
            // call, so no call permission is involved.
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            act.startActivity(intent);
        }
    }
}
