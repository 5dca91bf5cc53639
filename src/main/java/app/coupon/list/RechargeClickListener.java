/*
 * Handles the recharge button of the insufficient-balance dialog. It closes that dialog, then
 * launches RechargeActivity with the fragment's context.
 */
package app.coupon.list;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

import app.dialog.base.ConfigDialogFragment;

public final class RechargeClickListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public RechargeClickListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MonthlyBillFragment fragment = this.fragment;
        ((ConfigDialogFragment) fragment.insufficientDialog).dismiss();
        RechargeActivity.launch(fragment.getContext());
    }
}
