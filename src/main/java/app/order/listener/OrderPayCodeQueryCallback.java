package app.order.listener;

import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

/**
 * Tells whether the order behind the pay code has been paid; a paid order closes the screen.
 */
public class OrderPayCodeQueryCallback extends BaseObserver {
    public final OrderPayCodeActivity activity;

    public OrderPayCodeQueryCallback(OrderPayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        OrderDetails details = (OrderDetails) ((Bean) bean).data;
        // Only is_pay "1" counts as paid; a null payload or any other value, empty included, keeps
        // the screen open.
        if (details != null && "1".equals(details.is_pay)) {
            AppUtils.showToast("支付成功");
            activity.finish();
        } else {
            AppUtils.showToast("尚未支付");
        }
    }
}
