/*
 * Closes the message dialog that WorkerManagerDialogListener stored in the activity's
 * requestDisposableD; it must run after that dialog was created, or the field is null and the
 * click throws.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.base.ConfigDialogFragment;

/**
 * 关闭 message_dialog 对话框
 */
public final class WorkerManagerDismissListener implements View.OnClickListener {

  public final WorkerManagerActivity activity;

  public WorkerManagerDismissListener(WorkerManagerActivity compositeDisposable) {
    this.activity = compositeDisposable;
  }

  @Override
  public final void onClick(View view) {
    ConfigDialogFragment dialog = (ConfigDialogFragment) activity.requestDisposableD;
    dialog.dismiss();
    return;
  }
}
