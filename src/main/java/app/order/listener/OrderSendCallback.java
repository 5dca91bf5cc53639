/*
 * Request observer for a send action from OrderDetailsActivity. hideLoading closes the wait dialog
 * and a success shows a fixed toast; the response content is not read and no activity state
 * changes.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import app.net.BaseObserver;
import app.util.AppUtils;

public class OrderSendCallback extends BaseObserver {
    public final OrderDetailsActivity activity;

    public OrderSendCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        AppUtils.showToast("\u53d1\u9001\u6210\u529f");
    }
}
