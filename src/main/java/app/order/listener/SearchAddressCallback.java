/*
 * Receives the saved-address list for the search-address screen and stores its data in
 * activity.locations, which AddressHistoryPopupListener reads to build the history popup.
 * hideLoading closes the wait dialog.
 */
package app.order.listener;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.net.BaseObserver;

public class SearchAddressCallback extends BaseObserver {
    private final ActSearchAddress activity;

    public SearchAddressCallback(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        ActSearchAddress activity = this.activity;
        // The cast needs the response to be a BeanList; any other BaseBean type throws
        // ClassCastException.
        BeanList list = (BeanList) bean;
        activity.locations = list.data;
    }
}
