/*
 * On click, calls the activity's showTimeDialog with 0, the clicked view and true; what those
 * arguments select is decided inside WorkerSetActivity.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetClickListener implements View.OnClickListener {
    private final WorkerSetActivity activity;

    public WorkerSetClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showTimeDialog(0, v, true);
    }
}
