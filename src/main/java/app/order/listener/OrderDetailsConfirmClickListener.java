/*
 * Confirms an order cancellation from the order details screen. A click closes the cancel dialog.
 * If order details are loaded, it shows the wait dialog and sends cancelOrder with the order id,
 * and OrderCancelCallback handles the reply on the main thread.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class OrderDetailsConfirmClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsConfirmClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity activity = this.activity;
        ((ConfigDialogFragment) activity.cancelDialog).dismiss();
        // The dialog is already dismissed before this check, so with no loaded order the user sees
        // it close, gets only a toast, and no request is sent.
        if (activity.orderDetails == null) {
            AppUtils.showToast("暂无订单信息");
            return;
        }
        activity.showWaitDialog();
        HashMap params = StringBuilderUtils.mapOf(activity.model, "order_id", activity.orderDetails.id);
        RetrofitProvider.instance.getApiService().cancelOrder(params)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCancelCallback(activity));
    }
}
