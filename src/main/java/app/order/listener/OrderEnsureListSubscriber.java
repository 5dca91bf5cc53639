/*
 * Handles the send-back list reply on the order ensure screen. A successful reply with data stores
 * its list on the activity and opens the send-back dialog when that list has entries. The wait
 * dialog is hidden on error and on completion.
 */
package app.order.listener;

import app.net.BaseObserver;
import app.util.AppHelper;
import com.app.baselib.bean.SendBackBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;
import app.common.OrderUtils;

public class OrderEnsureListSubscriber extends BaseObserver {
    public final OrderEnsureActivity activity;

    public OrderEnsureListSubscriber(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        Bean result = (Bean) bean;
        if (OrderUtils.isSuccess(result)) {
            Object data = result.data;
            // The assignment runs for any non-null data, so an empty list still replaces
            // sendBackList even though no dialog opens.
            if (data != null && AppHelper.isNotEmpty(activity.sendBackList = ((SendBackBean) data).list)) {
                activity.showSendBackDialog();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        activity.hideWaitDialog();
    }
}
