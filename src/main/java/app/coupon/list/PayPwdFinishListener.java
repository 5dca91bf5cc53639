/*
 * Copies the text that the password field reports on finish into the fragment's payPwd, where
 * PayPwdConfirmClickListener checks it and sends it.
 */
package app.coupon.list;

import com.app.baselib.view.PayPwdEditText;

public final class PayPwdFinishListener implements
    PayPwdEditText.PwdInputListener {
    public final MonthlyBillFragment fragment;

    public PayPwdFinishListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish(String text) {
        fragment.payPwd = text;
    }
}
