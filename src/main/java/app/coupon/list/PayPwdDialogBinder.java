/*
 * Fills the payment-password dialog when its view is created. Cancel closes the dialog, the amount
 * label shows the passed text, the password field reports its finished text to the fragment, and
 * the confirm button submits the repayment.
 */
package app.coupon.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.view.PayPwdEditText;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class PayPwdDialogBinder implements ViewCreatedListener {
    public final MonthlyBillFragment fragment;
    /**
     * Text for the amount label; BalanceCheckCallback passes the bill amount string.
     */
    public final String title;

    public PayPwdDialogBinder(MonthlyBillFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public final void onViewCreated(View view) {
        MonthlyBillFragment fragment = this.fragment;
        String title = this.title;

        view.findViewById(R.id.pay_pwd_dialog_cancel).setOnClickListener(new PayPwdDismissListener(fragment));
        ((AppCompatTextView) view.findViewById(R.id.pay_pwd_dialog_rmb)).setText(title);
        PayPwdEditText editText = (PayPwdEditText) view.findViewById(R.id.pay_pwd_dialog_pwd);
        // The style arguments go to PayPwdEditText as given; the second one, 6, equals the minimum
        // length that PayPwdConfirmClickListener accepts.
        editText.initStyle(
            R.drawable.pay_pwd_box,
            6,
            0.33f,
            R.color.subsidy_disabled,
            R.color.subsidy_disabled,
            20);
        editText.setOnTextFinishListener(new PayPwdFinishListener(fragment));
        view.findViewById(R.id.pay_pwd_dialog_btn).setOnClickListener(new PayPwdConfirmClickListener(fragment));
    }
}
