/*
 * Opens the system dialer with the applicant's phone number filled in, or shows a short toast when
 * the row has no number. It uses the dial action, so the user still has to confirm the call.
 */
package app.order.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.ApplyOrderItem;

import app.util.AppUtils;

import java.util.Objects;

public final class DialPhoneClickListener implements View.OnClickListener {

    public final ApplyOrderAdapter owner;
    public final ApplyOrderItem item;

    public DialPhoneClickListener(ApplyOrderAdapter owner, ApplyOrderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ApplyOrderAdapter owner = this.owner;
        ApplyOrderItem item = this.item;

        // Fails fast with NullPointerException if the listener was built without an adapter,
        // before the adapter's context is needed.
        Objects.requireNonNull(owner);
        String phone = item.phone;
        // A null or empty phone value stops here with a toast and starts no intent.
        if (TextUtils.isEmpty(phone)) {
            AppUtils.showToast("暂无号码");
            return;
        }
        //调用系统拨号
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
        // The adapter's context starts the intent, so that context must be able to start
        // activities.
        owner.context.startActivity(phoneIntent);
    }
}
