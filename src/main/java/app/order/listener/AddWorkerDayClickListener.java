/*
 * Click listener that sends a view click straight to showAddDayDialog on the
 * AddWorkerOrDayActivity it was built with, so the dialog itself lives in the activity.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

/**
 * Forwards the click to showAddDayDialog on the activity.
 */
public final class AddWorkerDayClickListener implements View.OnClickListener {
    public final AddWorkerOrDayActivity activity;

    public AddWorkerDayClickListener(AddWorkerOrDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showAddDayDialog();
    }
}
