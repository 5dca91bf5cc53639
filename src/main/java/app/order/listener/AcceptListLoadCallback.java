/*
 * Handles the record-name list response for AcceptListActivity. hideLoading closes the wait
 * dialog. On success the returned items are stored on the activity, a placeholder item is put at
 * index 0, and then the record popup opens.
 */
package app.order.listener;

import com.app.baselib.bean.RecordNameItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import java.util.ArrayList;

import app.net.BaseObserver;

public class AcceptListLoadCallback extends BaseObserver {
    public final AcceptListActivity activity;

    public AcceptListLoadCallback(AcceptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        BeanList bean = (BeanList) result;
        // A null data list is replaced with an empty one, so the insert at index 0 below always
        // has a list to work on.
        this.activity.recordNames = bean.data;
        if (this.activity.recordNames == null) {
            this.activity.recordNames = new ArrayList<>();
        }
        RecordNameItem nameItem = new RecordNameItem();
        nameItem.title = "\u8ba2\u5355\u540d\u79f0";
        // The placeholder has only a fixed title set, and the real records follow from index 1;
        // e.g. two returned names end up at indexes 1 and 2.
        this.activity.recordNames.add(0, nameItem);

        this.activity.showRecordPopup();
    }
}
