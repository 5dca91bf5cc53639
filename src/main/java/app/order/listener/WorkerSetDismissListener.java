/*
 * Click handler that dismisses yearDialog on WorkerSetActivity. The field is cast to
 * ConfigDialogFragment, so it must hold such a dialog when the click arrives.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetDismissListener
  implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetDismissListener(WorkerSetActivity wsa) {
        this.activity = wsa;
    }

    @Override
    public final void onClick(android.view.View v) {
        ((ConfigDialogFragment) this.activity.yearDialog).dismiss();
    }
}
