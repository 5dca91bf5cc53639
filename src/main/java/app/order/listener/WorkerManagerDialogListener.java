/*
 * Builds and shows the message dialog of WorkerManagerActivity. A ConfigDialogBuilder uses the
 * message_dialog layout and size 0.0F by 0.9F. Its view is set up by a
 * WorkerManagerMessageDialogInitializer wrapped in NullSafeViewDelegate. The created dialog is
 * kept in requestDisposableD so the dismiss and submit listeners can close it later.
 */
package app.order.listener;

import android.view.View;

import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 显示 message_dialog 对话框
 */
public final class WorkerManagerDialogListener implements View.OnClickListener {

  public final WorkerManagerActivity activity;

  public WorkerManagerDialogListener(WorkerManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    WorkerManagerActivity activity = this.activity;
    WorkerManagerMessageDialogInitializer listener = new WorkerManagerMessageDialogInitializer(activity);

    ConfigDialogBuilder builder = new ConfigDialogBuilder();
    builder.setLayout(R.layout.message_dialog);
    builder.setSize(0.0F, 0.9F);
    // Each click builds a new dialog and replaces the reference in requestDisposableD, so only the
    // latest dialog can be closed through that field.
    activity.requestDisposableD = builder.create(new NullSafeViewDelegate(listener));
    ConfigDialogFragment dialog = (ConfigDialogFragment) activity.requestDisposableD;
    FragmentManager manager = activity.getSupportFragmentManager();
    dialog.show(manager, "msg");
    return;
  }
}
