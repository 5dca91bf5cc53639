/*
 * Binds the export confirmation dialog. Its message names the month formatted from the activity's
 * selectedDate. Cancel closes the dialog through MonthCheckDismissListener, and OK starts the
 * export through MonthCheckWorkSubmitListener.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;

//导出弹窗
public final class MonthExportDialogBinder implements ViewCreatedListener {

    public final MonthCheckWorkActivity activity;

    public MonthExportDialogBinder(MonthCheckWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(final View view) {
        MonthCheckWorkActivity mActivity = this.activity;

        AppCompatTextView viewHeaderText = view.findViewById(R.id.delete_friend_msg_tv);
        String formattedDate = AppUtils.formatMonth(mActivity.selectedDate);
        // The month text sits inside the prompt before a line break, so the dialog shows the
        // message on two lines.
        viewHeaderText.setText("请确认导出" + formattedDate + "内\n所有人员的考勤信息");

        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new MonthCheckDismissListener(mActivity));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new MonthCheckWorkSubmitListener(mActivity));
    }
}
