/*
 * Receives the address list reply for ActSearchAddress. On success it stores the list data in
 * activity.locations without refreshing any view, and hideLoading closes the wait dialog.
 */
package app.order.listener;

import app.net.BaseObserver;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public class OrderAddressLoadCallback extends BaseObserver {

    public final ActSearchAddress activity;

    public OrderAddressLoadCallback(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The cast relies on this request always answering with a BeanList.
        BeanList model = (BeanList) bean;
        activity.locations = model.data;
    }
}
