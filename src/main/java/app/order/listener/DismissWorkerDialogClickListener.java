/*
 * Click listener that closes the ConfigDialogFragment stored in the WorkerManagerActivity's
 * requestDisposableF field; the cast requires that field to hold such a dialog at click time.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class DismissWorkerDialogClickListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;

    public DismissWorkerDialogClickListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.requestDisposableF).dismiss();
    }
}
