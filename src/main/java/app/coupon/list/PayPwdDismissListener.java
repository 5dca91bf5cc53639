/*
 * Closes the payment-password dialog from its cancel button through the fragment's payPwdDialog
 * field; the typed payPwd value stays on the fragment.
 */
package app.coupon.list;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class PayPwdDismissListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public PayPwdDismissListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) fragment.payPwdDialog).dismiss();
    }
}
