/*
 * Keeps this button and fixedRadio mutually exclusive: checking it unchecks fixedRadio if that
 * button was checked, while unchecking it leaves fixedRadio as it is.
 */
package app.order.listener;

import android.widget.CompoundButton;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public class WorkerSetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkerSetActivity activity;

    public WorkerSetCheckListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && activity.fixedRadio.isChecked()) {
            activity.fixedRadio.setChecked(false);
        }
    }
}
