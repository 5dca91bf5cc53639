/*
 * Click handler on AddWorkerOrDayActivity that opens the add-day dialog only when the activity's
 * worker manager has isAddTime set; otherwise the click does nothing.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

public final class DelayDialogClickListener
  implements View.OnClickListener {
    public final AddWorkerOrDayActivity activity;

    public DelayDialogClickListener(AddWorkerOrDayActivity awoda) {
        this.activity = awoda;
    }

    @Override
    public final void onClick(android.view.View v) {
        if (this.activity.workerManager.isAddTime) {
            this.activity.showAddDayDialog();
        }
    }
}
