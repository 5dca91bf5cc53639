/*
 * Cancel button of the export confirmation dialog: closes the ConfigDialogFragment held in
 * MonthCheckWorkAllActivity.loader and starts no export.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

public final class MonthCheckDialogDismissListener implements View.OnClickListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckDialogDismissListener(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.loader).dismiss();
    }
}
