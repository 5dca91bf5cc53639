/*
 * Handles the balance response for a monthly-bill repayment. It compares the returned balance with
 * the bill amount and opens one of two dialogs in the fragment's child fragment manager: a
 * payment-password dialog or an insufficient-balance dialog. The created dialog is stored on the
 * fragment so that the dialog's own listeners can dismiss it later.
 */
package app.coupon.list;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.app.baselib.R;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;

public class BalanceCheckCallback extends BaseObserver {

    public final MonthlyBillFragment fragment;

    public BalanceCheckCallback(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hideLoading() {
        fragment.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean data) {
        // The response is cast to Bean and its data to String; a null or empty value is read as a
        // balance of 0 below.
        String money = (String) ((Bean) data).data;

        //余额够支付，输入支付密码
        //余额不足，显示充值对话框
        double balance = Double.parseDouble(
            TextUtils.isEmpty(money) ? "0" : money);
        String amount = "0";
        String check = fragment.bill.money;
        if (!TextUtils.isEmpty(check)) {
            amount = check;
        }
        // Example: a balance of "150.5" and a bill money of "120" give 150.5 >= 120, so the
        // password dialog opens showing "120". An empty bill amount becomes "0", which any
        // non-negative balance covers. Non-numeric text makes parseDouble throw
        // NumberFormatException.
        double expend = Double.parseDouble(amount);

        FragmentManager fm = fragment.getChildFragmentManager();
        if (balance >= expend) {
            //输入支付密码
            PayPwdDialogBinder binder = new PayPwdDialogBinder(fragment, amount);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.pay_pwd_dialog);
            builder.setSize(0.0F, 0.9F);
            // Stored on the fragment because PayPwdDismissListener and PayPwdConfirmClickListener
            // dismiss this dialog through payPwdDialog.
            BaseDialog dialog = fragment.payPwdDialog = builder.create(new NullSafeViewDelegate(binder));
            ((ConfigDialogFragment) dialog).show(fm, "payPwd");
        } else {
            //显示充值对话框
            InsufficientBalanceDialogBinder binder = new InsufficientBalanceDialogBinder(fragment);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.delete_friend_dialog);
            builder.setSize(0.0F, 0.8F);
            // Stored on the fragment because DismissDialogListener and RechargeClickListener
            // dismiss this dialog through insufficientDialog.
            BaseDialog dialog = fragment.insufficientDialog = builder.create(new NullSafeViewDelegate(binder));
            ((ConfigDialogFragment) dialog).show(fm, "rmb");
        }
    }
}
