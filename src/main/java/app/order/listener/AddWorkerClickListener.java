/*
 * Opens the add-worker dialog on the worker manager screen. Each click builds a new dialog from
 * the add_worker_dialog layout, with an AddWorkerViewBinder wrapped in a NullSafeViewDelegate
 * filling its views. It then shows the dialog through the activity's support fragment manager
 * under the tag AddWorker.
 */
package app.order.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class AddWorkerClickListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;

    public AddWorkerClickListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WorkerManagerActivity activity = this.activity;
        AddWorkerViewBinder binder = new AddWorkerViewBinder(activity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.add_worker_dialog);
        builder.setSize(0.0F, 0.9F);
        // The new dialog replaces whatever requestDisposableF held, so the activity keeps a handle
        // only to the latest one.
        BaseDialog dialog = activity.requestDisposableF = builder.create(new NullSafeViewDelegate(binder));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ((ConfigDialogFragment) dialog).show(fragmentManager, "AddWorker");
    }
}
