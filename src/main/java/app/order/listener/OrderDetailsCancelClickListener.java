/*
 * Cancels the loaded order from the refund dialog. The dialog is closed first; then, if order
 * details are loaded, a cancelOrder request runs on the io scheduler and its result goes to
 * OrderCancelCallback.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OrderDetailsCancelClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment)activity.refundDialog).dismiss();
        if(activity.orderDetails == null) {
            AppUtils.showToast("暂无订单信息");
        } else {
            // The wait dialog is shown only when a request actually goes out.
            activity.showWaitDialog();
            HashMap params = new HashMap();
            // The request sends userid and order_id, taken from the current user and the loaded
            // order.
            params.put("userid", AppHelper.getCurrentUserId());
            params.put("order_id", activity.orderDetails.id);
            RetrofitProvider.instance.getApiService().cancelOrder(params).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderCancelCallback(activity));
        }
    }

    public OrderDetailsCancelClickListener(OrderDetailsActivity activity) {

        this.activity = activity;
    }
}
