/*
 * Fills the delete-friend dialog layout for the insufficient-balance case once its view exists: it
 * sets the message, makes cancel dismiss the dialog and turns the confirm button into a recharge
 * button.
 */
package app.coupon.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class InsufficientBalanceDialogBinder implements ViewCreatedListener {
    public final MonthlyBillFragment fragment;

    public InsufficientBalanceDialogBinder(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewCreated(View view) {
        MonthlyBillFragment fragment = this.fragment;
        ((AppCompatTextView) view.findViewById(R.id.delete_friend_msg_tv)).setText("余额不足");
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new DismissDialogListener(fragment));
        // The confirm button closes the dialog and opens the recharge screen through
        // RechargeClickListener.
        AppCompatTextView button = (AppCompatTextView) view.findViewById(R.id.delete_friend_ok_btn);
        button.setText("充值");
        button.setOnClickListener(new RechargeClickListener(fragment));
    }
}
