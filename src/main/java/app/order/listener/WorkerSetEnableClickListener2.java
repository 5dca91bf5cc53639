package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * Click handler that calls updateWorkerStatus with status 2 and the flag set to true for the
 * current worker.
 */
public final class WorkerSetEnableClickListener2
        implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetEnableClickListener2(WorkerSetActivity wsa) {
        this.activity = wsa;
    }

    @Override
    public final void onClick(android.view.View v) {
        WorkerSetActivity ctx = this.activity;
        // Differs from WorkerSetDisableClickListener2 only in the final boolean.
        ctx.updateWorkerStatus(2, ctx.worker, true);
    }
}
