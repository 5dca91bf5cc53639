/*
 * Request observer for cancelling an order from OrderDetailsActivity. On success it shows a toast,
 * sets upState on the order details to false, posts that object on the default EventBus, and then
 * finishes the activity.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class OrderCancelCallback extends BaseObserver {
    public final OrderDetailsActivity activity;

    public OrderCancelCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        AppUtils.showToast("\u53d6\u6d88\u6210\u529f");
        this.activity.orderDetails.upState = false;
        // The event goes out with upState already false, before finish() is called.
        EventBus.getDefault().post(this.activity.orderDetails);
        this.activity.finish();
    }
}
