/*
 * Closes the dialog stored in the worker manager activity's requestDisposableL field on click;
 * that field must hold a ConfigDialogFragment for the cast to succeed.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class WorkerManagerCancelListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;

    public WorkerManagerCancelListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.requestDisposableL).dismiss();
    }
}
