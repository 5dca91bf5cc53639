/*
 * Removes the last work-time entry from the static order info shared through WorkerSetActivity,
 * then refreshes the activity.
 */
package app.order.listener;

import android.view.View;

import com.app.baselib.bean.WorkerTime;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.Map;

public final class RemoveLastWorkTimeListener implements View.OnClickListener {

    public final WorkerSetActivity activity;

    public RemoveLastWorkTimeListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        WorkerSetActivity mActivity = this.activity;
        //移除最后一条数据，至少保留一条
        Map<Integer, WorkerTime> mWorkerTimeMap = WorkerSetActivity.workOrderInfo.mWorkerTimeMap;
        int size = mWorkerTimeMap.size();
        // This assumes keys run from 0 to size-1. For example, keys 0, 1 and 2 lose key 2, while a
        // single entry (preIndex 0) is kept. If the keys are not contiguous, remove finds nothing
        // and the map is unchanged.
        int preIndex = size - 1;
        if (preIndex > 0) mWorkerTimeMap.remove(preIndex);
        mActivity.refresh();
    }
}
