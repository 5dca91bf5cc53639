/*
 * Closes the dialog held in WorkerSetActivity.dialog when tapped. The cast requires that field to
 * hold a ConfigDialogFragment.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final WorkerSetActivity activity;

    public DismissDialogClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ((ConfigDialogFragment) activity.dialog).dismiss();
    }
}
