/*
 * Closes the dialog kept in the month check-work screen's workModel field on click; workModel must
 * hold a ConfigDialogFragment, or the cast throws.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;

public final class MonthCheckDismissListener implements View.OnClickListener {
    public final MonthCheckWorkActivity activity;

    public MonthCheckDismissListener(MonthCheckWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.activity.workModel).dismiss();
    }
}
