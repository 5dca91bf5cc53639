/*
 * Handles the work-type list response for AcceptListActivity. hideLoading closes the wait dialog.
 * On success the returned list is stored on the activity, a placeholder WorkType is inserted at
 * index 0, and then the work-type popup opens.
 */
package app.order.listener;

import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import app.net.BaseObserver;

public class WorkTypeListLoadCallback extends BaseObserver {
    public final AcceptListActivity activity;

    public WorkTypeListLoadCallback(AcceptListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        this.activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {
        BeanNewList bean = (BeanNewList) result;
        BeanNewListItem item = bean.data;
        // With no data item, the stored list and the popup are left untouched.
        if (item != null) {
            this.activity.workTypes = item.list;
            WorkType workType = new WorkType();
            // The placeholder carries an empty id and a fixed title, and the real types follow
            // from index 1.
            workType.id = "";
            workType.title = "\u5de5\u79cd";
            this.activity.workTypes.add(0, workType);

            this.activity.showWorkTypePopup();
        }
    }
}
