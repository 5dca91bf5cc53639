/*
 * Handles clicks in the rest-day calendar dialog. For the ok button only, it walks every day of
 * every month in the adapter and collects the days whose type is 2. It stores that list as
 * restListNew on the static workOrderInfo, clears dataChanged, dismisses the dialog and refreshes
 * the screen.
 */
package app.order.listener;

import android.app.Dialog;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarEntity;
import app.dialog.BaseDialog;

/**
 * Confirm of the rest-day calendar (mode 3): every day marked as rest (type 2) becomes the order's
 * rest list.
 */
public final class RestDaySelectListener implements BaseDialog.OnDialogClickListener {
    public final WorkerSetActivity activity;

    public RestDaySelectListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int viewId) {
        // Any other button, or order info that is not set yet, leaves the dialog open and the old
        // rest list untouched.
        if (viewId != R.id.ok || WorkerSetActivity.workOrderInfo == null) {
            return;
        }
        List<CalendarEntity> restList = new ArrayList<>();
        for (WorkDayCircleDialog.MonthData month : activity.workDayDialog.calendarAdapter.getData()) {
            for (CalendarEntity day : month.dayItems) {
                if (day.type == 2) {
                    restList.add(day);
                }
            }
        }
        // The new list replaces the old one instead of merging with it. An empty selection
        // therefore clears every rest day.
        WorkerSetActivity.workOrderInfo.restListNew = restList;
        activity.dataChanged = false;
        dialog.dismiss();
        activity.refresh();
    }
}
