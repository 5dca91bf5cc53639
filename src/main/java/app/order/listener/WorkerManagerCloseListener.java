/*
 * Dismisses the dialog kept in the worker manager activity's requestDisposableG field when
 * clicked; a value that is not a ConfigDialogFragment makes the cast throw.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class WorkerManagerCloseListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;

    public WorkerManagerCloseListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.requestDisposableG).dismiss();
    }
}
