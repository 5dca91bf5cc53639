/*
 * Wires the three buttons of the add-worker dialog's view. Cancel goes to
 * DismissWorkerDialogClickListener, and the two add buttons both call open, which differ only in
 * the isAddTime flag. open writes that flag into the activity's WorkerManager and passes the
 * manager as the "WorkerManager" extra to AddWorkerOrDayActivity.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkerManager;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.ViewCreatedListener;

/**
 * Binds add_worker_dialog: extend the order or add people, each on the add-worker-or-day screen.
 */
public final class AddWorkerViewBinder implements ViewCreatedListener {
    public final WorkerManagerActivity activity;

    public AddWorkerViewBinder(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        v.findViewById(R.id.cancel_view).setOnClickListener(new DismissWorkerDialogClickListener(activity));
        v.findViewById(R.id.add_time_view).setOnClickListener(view -> open(true));
        v.findViewById(R.id.add_worker_view).setOnClickListener(view -> open(false));
    }

    /**
     * The dialog in requestDisposableF is dismissed first, so it closes even when there is no
     * manager. A null workerManager ends the call without starting anything. The flag is set on
     * the activity's own manager object, so the activity keeps seeing the changed value
     * afterwards.
     */
    public final void open(boolean isAddTime) {
        ((ConfigDialogFragment) activity.requestDisposableF).dismiss();
        WorkerManager manager = activity.workerManager;
        if (manager == null) {
            return;
        }
        manager.isAddTime = isAddTime;
        Intent intent = new Intent(activity, AddWorkerOrDayActivity.class);
        intent.putExtra("WorkerManager", manager);
        activity.startActivity(intent);
    }
}
