/*
 * Wires the year dialog on the worker-set screen when its view is created. The cancel button gets
 * WorkerSetDismissListener, and the OK button gets WorkerSetYearConfirmListener, which is handed
 * the same WorkerYearAdapter passed in here, so confirming works on the adapter the caller
 * supplied.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;
import app.order.adapter.WorkerYearAdapter;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class WorkerSetDialogListener implements ViewCreatedListener {
    private final WorkerSetActivity activity;
    private final WorkerYearAdapter yearAdapter;

    public WorkerSetDialogListener(WorkerSetActivity activity, WorkerYearAdapter yearAdapter) {
        this.activity = activity;
        this.yearAdapter = yearAdapter;
    }

    @Override
    public final void onViewCreated(View v) {
        v.findViewById(R.id.year_dialog_cancel).setOnClickListener(new WorkerSetDismissListener(this.activity));
        v.findViewById(R.id.year_dialog_ok).setOnClickListener(new WorkerSetYearConfirmListener(this.activity, this.yearAdapter));
    }
}
