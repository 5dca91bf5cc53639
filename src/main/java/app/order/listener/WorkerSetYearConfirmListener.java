/*
 * Confirms the choice in the work-year dialog of WorkerSetActivity. The first entry of the
 * adapter's years marked isSelect is taken, and its title is shown in yearText. Its id and title
 * are copied into the static WorkerSetActivity.workOrderInfo. With no selected entry or a null
 * list nothing is written, but the dialog still closes.
 */
package app.order.listener;

import android.view.View;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkerYear;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import app.dialog.base.ConfigDialogFragment;
import app.order.adapter.WorkerYearAdapter;

import java.util.List;

/**
 * 选择工龄确认
 */
public final class WorkerSetYearConfirmListener implements View.OnClickListener {

    public final WorkerYearAdapter yearAdapter;
    public final WorkerSetActivity activity;

    public WorkerSetYearConfirmListener(WorkerSetActivity activity, WorkerYearAdapter adapter) {
        this.activity = activity;
        this.yearAdapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        WorkerSetActivity activity = this.activity;
        WorkerYearAdapter adapter = this.yearAdapter;
        // 取第一个选中的工龄
        List<WorkerYear> years = adapter.years;
        WorkerYear selected = null;
        // Only the first marked entry counts; if several are marked isSelect, the later ones are
        // ignored.
        if (years != null) {
            for (int i = 0; i < adapter.years.size(); i++) {
                WorkerYear year = adapter.years.get(i);
                if (year.isSelect) {
                    selected = year;
                    break;
                }
            }
        }
        if (selected != null) {
            activity.yearText.setText(selected.title);
            // workOrderInfo is static, so the chosen year is shared by every WorkerSetActivity
            // instance; it must not be null when a year is selected.
            WorkOrderInfo info = WorkerSetActivity.workOrderInfo;
            info.workerYearID = selected.id;
            info.workerYear = selected.title;
        }

        // The dialog is dismissed in every case, after any update.
        ConfigDialogFragment dialog = (ConfigDialogFragment) activity.yearDialog;
        dialog.dismiss();
        return;
    }
}
