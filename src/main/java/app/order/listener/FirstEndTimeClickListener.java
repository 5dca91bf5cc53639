package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * Click handler for the end time of the first slot (index 0); false selects the end, not the
 * start.
 */
public final class FirstEndTimeClickListener implements View.OnClickListener {
    public final  WorkerSetActivity activity;

    @Override
    public final void onClick(View v) {
      // Opens the end-time picker of the first time slot, anchored on the tapped view.
      activity.showTimeDialog(0,v,false);
    }

    public FirstEndTimeClickListener(WorkerSetActivity workerSetActivity) {
     activity=workerSetActivity;
    }
}
