/*
 * Fills in the offline repayment success dialog once its view exists. It sets the two-line message
 * and connects the confirm button to RepaymentOfflineDismissListener, which closes the dialog and
 * finishes the activity.
 */
package app.user.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

/**
 * 离线还款成功弹窗布局绑定监听器
 */
public final class RepaymentSuccessDialogBinder implements ViewCreatedListener {

    private final RepaymentRMBOfflineActivity activity;

    public RepaymentSuccessDialogBinder(RepaymentRMBOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        RepaymentRMBOfflineActivity act = activity;
        ((AppCompatTextView) view.findViewById(R.id.put_order_success_tv)).setText("提交成功\n申请将于3个工作日内完成");
        // A new listener is attached each time a view is created, so a recreated dialog view is
        // wired again.
        view.findViewById(R.id.put_order_success_btn).setOnClickListener(new RepaymentOfflineDismissListener(act));
    }
}
