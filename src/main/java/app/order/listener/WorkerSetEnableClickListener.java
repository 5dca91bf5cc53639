/*
 * Opens the activity's time dialog for the bound view with mode 1 and true as the last flag;
 * WorkerSetDisableClickListener makes the same call with false.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetEnableClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    @Override
    public final void onClick(View view) {

        activity.showTimeDialog(1, view, true);
    }

    public WorkerSetEnableClickListener(WorkerSetActivity activity) {

        this.activity = activity;
    }
}
