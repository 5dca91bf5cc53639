/*
 * Handles the worker year list response on the worker setup screen. It stores the list on the
 * activity, marks the entry whose id matches the order's workerYearID, and then opens the year
 * dialog; hideLoading hides the wait dialog.
 */
package app.order.listener;

import android.text.TextUtils;

import com.app.baselib.bean.WorkerYear;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import app.net.BaseObserver;

public class WorkerSetYearCallback extends BaseObserver {
    public final WorkerSetActivity activity;

    @Override  // app.net.BaseObserver
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override  // app.net.BaseObserver
    public void onSuccess(BaseBean baseBean) {
        BeanNewList list = (BeanNewList)baseBean;
        activity.yearList = list.data.list;
        String workerYearId = WorkerSetActivity.workOrderInfo.workerYearID;
        // With no saved id or no list, nothing is marked.
        if(!TextUtils.isEmpty(workerYearId) && activity.yearList != null) {
            for(int i = 0; i < activity.yearList.size(); ++i) {
                WorkerYear year = activity.yearList.get(i);
                if(TextUtils.equals(workerYearId, year.id)) {
                    // Only the first matching entry is selected, and the other entries' isSelect
                    // flags are left as they were.
                    year.isSelect = true;
                    break;
                }
            }
        }

        // The year dialog opens even when no entry matched.
        activity.showYearDialog();
    }

    public WorkerSetYearCallback(WorkerSetActivity activity) {

        this.activity = activity;
    }
}
