/*
 * Handles the button in the offline repayment success dialog by dismissing the dialog held in the
 * activity's presenter field and then finishing the activity.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

/**
 * 离线还款成功弹窗取消点击监听器
 */
public final class RepaymentOfflineDismissListener implements View.OnClickListener {

    /**
     * Its presenter field must hold a ConfigDialogFragment, or the cast in onClick throws
     * ClassCastException.
     */
    private final RepaymentRMBOfflineActivity activity;

    public RepaymentOfflineDismissListener(RepaymentRMBOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RepaymentRMBOfflineActivity act = activity;
        ((ConfigDialogFragment) act.presenter).dismiss();
        act.finish();
    }
}
