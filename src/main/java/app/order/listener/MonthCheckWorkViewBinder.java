package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

/**
 * Sets the export-confirm text and wires the cancel and confirm buttons of the dialog.
 */
public final class MonthCheckWorkViewBinder implements ViewCreatedListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckWorkViewBinder(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        MonthCheckWorkAllActivity act = activity;

        ((AppCompatTextView) view.findViewById(2131296672)).setText("请确认导出该订单内\n有人员的考勤信息");
        view.findViewById(2131296671).setOnClickListener(new DismissDialogClickListener2(act));
        view.findViewById(2131296673).setOnClickListener(new MonthCheckExportClickListener(act));
    }
}
