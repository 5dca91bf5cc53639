/*
 * Opens the activity's time dialog for the bound view with mode 1 and false as the last flag;
 * WorkerSetEnableClickListener makes the same call with true.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetDisableClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showTimeDialog(1, view, false);
    }

    public WorkerSetDisableClickListener(WorkerSetActivity activity) {

        this.activity = activity;
    }
}
