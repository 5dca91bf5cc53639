package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

/**
 * Click handler on the add-time control; it currently only reads workerManager.isAddTime and does
 * nothing else.
 */
public final class AddTimeClickListener implements View.OnClickListener {
    public final AddWorkerOrDayActivity activity;

    public AddTimeClickListener(AddWorkerOrDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean isAddTime = activity.workerManager.isAddTime;

    }
}
