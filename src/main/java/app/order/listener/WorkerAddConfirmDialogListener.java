/*
 * Sets up a confirm dialog on the worker manager screen once its view has been created. The title
 * gets a fixed prompt, cancel gets a WorkerManagerCancelListener, and confirm a
 * ConfirmWorkerClickListener that carries the workerIds string. Both listeners share the one
 * activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import java.util.Objects;

public final class WorkerAddConfirmDialogListener implements ViewCreatedListener {
    public final WorkerManagerActivity activity;
    public final String workerIds;

    public WorkerAddConfirmDialogListener(WorkerManagerActivity activity, String workerIds) {
        this.activity = activity;
        this.workerIds = workerIds;
    }

    @Override
    public final void onViewCreated(View view) {
        WorkerManagerActivity activity = this.activity;
        String str = this.workerIds;
        // A null activity throws here, before any view is touched.
        Objects.requireNonNull(activity);
        ((AppCompatTextView) view.findViewById(R.id.title)).setText("确认添加这些人员");
        view.findViewById(R.id.cancel).setOnClickListener(new WorkerManagerCancelListener(activity));
        view.findViewById(R.id.confirm).setOnClickListener(new ConfirmWorkerClickListener(activity, str));
    }
}
