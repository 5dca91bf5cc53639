/*
 * Dismisses the dialog that ShowStructureDialogListener stored in activity.dialog. The field is
 * cast to ConfigDialogFragment, so that dialog must have been created first.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class WorkerAddClickListener implements View.OnClickListener {
    public final MyStructureAddWorkerActivity activity;

    public WorkerAddClickListener(final MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        ((ConfigDialogFragment) activity.dialog).dismiss();
    }
}
