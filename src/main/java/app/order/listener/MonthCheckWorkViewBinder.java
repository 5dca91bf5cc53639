/*
 * Fills the export confirmation dialog once its view exists. It sets the prompt text, wires the
 * cancel button to MonthCheckDialogDismissListener and the OK button to
 * MonthCheckExportClickListener, and binds both listeners to the same MonthCheckWorkAllActivity,
 * whose loader field holds the dialog.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class MonthCheckWorkViewBinder implements ViewCreatedListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckWorkViewBinder(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        MonthCheckWorkAllActivity act = activity;

        ((AppCompatTextView) view.findViewById(R.id.delete_friend_msg_tv)).setText("请确认导出该订单内\n有人员的考勤信息");
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new MonthCheckDialogDismissListener(act));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new MonthCheckExportClickListener(act));
    }
}
