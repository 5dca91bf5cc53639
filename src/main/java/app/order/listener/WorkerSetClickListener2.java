package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetClickListener2 implements View.OnClickListener {
    public final  WorkerSetActivity activity;

    @Override
    public final void onClick(View v) {
      // Re-applies the stored selectedValue, with 0 and false as the other arguments.
      activity.setSelection(0,activity.selectedValue,false);
    }

    public WorkerSetClickListener2(WorkerSetActivity workerSetActivity) {
     activity=workerSetActivity;
    }
}
