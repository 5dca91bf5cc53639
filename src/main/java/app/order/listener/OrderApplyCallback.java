/*
 * Request observer for applying to an order from OrderDetailsActivity. hideLoading closes the wait
 * dialog. On success it shows a toast, sets the order's upState to true, and posts the order
 * details object on the default EventBus.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import app.net.BaseObserver;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class OrderApplyCallback extends BaseObserver {
    public final OrderDetailsActivity activity;

    public OrderApplyCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        AppUtils.showToast("\u7533\u8bf7\u6210\u529f");
        this.activity.orderDetails.upState = true;
        // The posted object is the same details instance the activity holds, so subscribers see
        // upState already set to true.
        EventBus.getDefault().post(this.activity.orderDetails);
    }
}
