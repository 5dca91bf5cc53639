/*
 * Opens the worker set screen's date dialog with the key starType, leaving the choice and its
 * handling to showDateDialog.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetStarTypeClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetStarTypeClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDateDialog("starType");
    }
}
