/*
 * Once the dialog view exists, gives its order_about_btn a DismissDialogClickListener built from
 * the same WorkerSetActivity; it does not touch any other view in the dialog.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class WorkerSetViewBinder implements ViewCreatedListener {
    public final WorkerSetActivity activity;

    public WorkerSetViewBinder(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        final WorkerSetActivity act = activity;
        view.findViewById(R.id.order_about_btn).setOnClickListener(new DismissDialogClickListener(act));
    }
}
