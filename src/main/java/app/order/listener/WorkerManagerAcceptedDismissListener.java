/*
 * Closes the dialog held in the activity's subscription field when the bound view is clicked. The
 * field is cast to ConfigDialogFragment, so it must hold one.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;

public final class WorkerManagerAcceptedDismissListener implements View.OnClickListener {
    public final WorkerManagerAcceptedActivity activity;

    @Override
    public final void onClick(View view) {

        ((ConfigDialogFragment)activity.subscription).dismiss();
    }

    public WorkerManagerAcceptedDismissListener(WorkerManagerAcceptedActivity activity) {

        this.activity = activity;
    }
}
