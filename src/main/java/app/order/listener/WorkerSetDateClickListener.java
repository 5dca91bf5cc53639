package app.order.listener;

import android.view.View;

import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.ArrayList;

/**
 * Opens the rest-day calendar, which only makes sense for orders spanning at least two work days.
 */
public final class WorkerSetDateClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    @Override
    public final void onClick(View view) {

        int days = OrderUtils.getWorkDays(WorkerSetActivity.workOrderInfo);
        // Zero or fewer days means the start and end dates are not chosen yet.
        if(days <= 0) {
            AppUtils.showToast("请先选择 开始和结束日期");
        } else if(days <= 1) {
            AppUtils.showToast("工作时间为一天不能设置休假日期");
        } else {
            // The dialog is built once and reused; its title, work order and listener are set only
            // on first creation.
            if(activity.restDayDialog == null) {
                WorkDayCircleDialog dialog = new WorkDayCircleDialog(activity, 3);
                activity.restDayDialog = dialog;
                AppHelper.setText(dialog.day_dialog_title, "选择休息日期");
                activity.restDayDialog.workOrder = WorkerSetActivity.workOrderInfo;
                activity.restDayDialog.setupCalendar();
                activity.restDayDialog.onSelectListener = new RestDaySelectListener(activity);
            }else {
                // On reuse, the month data is rebuilt only when rest days changed, replacing the
                // adapter contents wholesale.
                if (activity.restDaysChanged) {
                    ArrayList months = activity.restDayDialog.buildMonths(WorkerSetActivity.workOrderInfo);
                    activity.restDayDialog.calendarAdapter.getData().clear();
                    activity.restDayDialog.calendarAdapter.addData(months);
                    activity.restDayDialog.calendarAdapter.notifyDataSetChanged();
                }
            }
            activity.restDayDialog.show();
        }
    }

    public WorkerSetDateClickListener(WorkerSetActivity activity) {


        this.activity = activity;
    }
}
