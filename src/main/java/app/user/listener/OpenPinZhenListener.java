/*
 * Opens PinZhenActivity from the recharge screen. The launch goes through activity.self and is
 * skipped when that field is null, so in that case a tap does nothing.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PinZhenActivity;
import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

public final class OpenPinZhenListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public OpenPinZhenListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final RechargeActivity activity = this.activity;
        if (activity.self != null) {
            activity.self.startActivity(new Intent(activity.self, PinZhenActivity.class));
        }
    }
}
