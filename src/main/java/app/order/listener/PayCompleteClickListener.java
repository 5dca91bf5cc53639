/*
 * Button on the publish-success dialog: closes the dialog held in progressHelper, broadcasts a
 * "pay_success" intent, then finishes OrderEnsureActivity.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

public final class PayCompleteClickListener implements View.OnClickListener {
    public final OrderEnsureActivity activity;

    public PayCompleteClickListener(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final OrderEnsureActivity act = activity;

        ((ConfigDialogFragment) act.progressHelper).dismiss();
        // The broadcast is sent before finish, so it still goes out from a live activity context.
        act.sendBroadcast(new Intent("pay_success"));
        act.finish();
    }
}
