/*
 * Closes the success dialog held in OrderPutActivity.dialog, broadcasts the "pay_success" intent
 * action to any registered receiver, and finishes the activity, in that order.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;

public final class PaySuccessClickListener implements View.OnClickListener {

    public final OrderPutActivity activity;

    public PaySuccessClickListener(OrderPutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        OrderPutActivity mActivity = this.activity;
        ((ConfigDialogFragment) mActivity.dialog).dismiss();
        mActivity.sendBroadcast(new Intent("pay_success"));
        mActivity.finish();
    }
}
