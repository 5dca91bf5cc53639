/*
 * Picker callback for the pay-all list. Cancel only dismisses the day picker dialog. Confirm
 * dismisses it, sets the activity's day from the work order's start value and reloads the list.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;

import app.dialog.PickerDialogHelper;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;

public class PayAllCallback implements PickerDialogHelper.PickerCallback {

    public final PayAllListActivity activity;

    public PayAllCallback(PayAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ((ConfigDialogFragment) activity.dayDialog).dismiss();
    }

    @Override
    public void onConfirm() {
        ((ConfigDialogFragment) activity.dayDialog).dismiss();
        PayAllListActivity target = activity;
        target.today = AppUtils.formatDay(target.workOrderInfo.mStart);
        // today must be set before loadData so that the reload uses the newly picked day.
        activity.loadData();
    }
}
