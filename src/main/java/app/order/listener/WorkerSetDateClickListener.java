/*
 * Opens the rest-day calendar for the worker setup order after checking its work-day count. The
 * dialog is built once and kept on the activity. Later clicks reuse it and rebuild its month data
 * only when the activity's dataChanged flag is set.
 */
package app.order.listener;

import android.view.View;

import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.ArrayList;

public final class WorkerSetDateClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    @Override
    public final void onClick(View view) {

        int days = OrderUtils.getWorkDays(WorkerSetActivity.workOrderInfo);
        // Zero or fewer days means the dates are not chosen yet, and exactly one day leaves no day
        // to rest, so both cases stop with a toast.
        if(days <= 0) {
            AppUtils.showToast("请先选择 开始和结束日期");
        } else if(days <= 1) {
            AppUtils.showToast("工作时间为一天不能设置休假日期");
        } else {
            if(activity.workDayDialog == null) {
                // On first use the dialog gets its title and the static workOrderInfo, builds its
                // calendar, and routes picks to RestDaySelectListener.
                WorkDayCircleDialog dialog = new WorkDayCircleDialog(activity, 3);
                activity.workDayDialog = dialog;
                AppHelper.setText(dialog.day_dialog_title, "选择休息日期");
                activity.workDayDialog.workOrder = WorkerSetActivity.workOrderInfo;
                activity.workDayDialog.setupCalendar();
                activity.workDayDialog.clickListener = new RestDaySelectListener(activity);
            }else {
                if (activity.dataChanged) {
                    // Months are rebuilt from the static workOrderInfo and replace the adapter's
                    // data in place before the adapter is notified.
                    ArrayList months = activity.workDayDialog.buildMonths(WorkerSetActivity.workOrderInfo);
                    activity.workDayDialog.calendarAdapter.getData().clear();
                    activity.workDayDialog.calendarAdapter.addData(months);
                    activity.workDayDialog.calendarAdapter.notifyDataSetChanged();
                }
            }
            activity.workDayDialog.show();
        }
    }

    public WorkerSetDateClickListener(WorkerSetActivity activity) {


        this.activity = activity;
    }
}
