/*
 * On click, flips the static order info's isTemporary flag and redraws the staff buttons. Nothing
 * happens while isInternalStaff is set.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * Toggles temporary staff for the order; ignored while internal staff is chosen.
 */
public final class WorkerSetTemporaryStaffClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetTemporaryStaffClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // workOrderInfo is read without a null check, so it must be set before this listener can
        // fire.
        if (!WorkerSetActivity.workOrderInfo.isInternalStaff) {
            WorkerSetActivity.workOrderInfo.isTemporary = !WorkerSetActivity.workOrderInfo.isTemporary;
            activity.refreshStaffButtons();
        }
    }
}
