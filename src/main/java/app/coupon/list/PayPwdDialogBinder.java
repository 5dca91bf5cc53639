package app.coupon.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.view.PayPwdEditText;

import app.dialog.base.ViewCreatedListener;

/**
 * Wires the pay-password dialog's views: close button, title text, password field and confirm
 * button.
 */
public final class PayPwdDialogBinder implements ViewCreatedListener {
    public final MonthlyBillFragment fragment;
    public final String title;

    public PayPwdDialogBinder(MonthlyBillFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public final void onViewCreated(View view) {
        MonthlyBillFragment fragment = this.fragment;
        String title = this.title;

        view.findViewById(2131297633).setOnClickListener(new PayPwdDismissListener(fragment));
        ((AppCompatTextView) view.findViewById(2131297635)).setText(title);
        PayPwdEditText editText = (PayPwdEditText) view.findViewById(2131297634);
        // The password field is set to six digits, matching the six-character check on confirm.
        editText.initStyle(
            2131231000,
            6,
            0.33f,
            2131099983,
            2131099983,
            20);
        // Each finished entry overwrites fragment.payPwd.
        editText.setOnTextFinishListener(new PayPwdFinishListener(fragment));
        view.findViewById(2131297632).setOnClickListener(new PayPwdConfirmClickListener(fragment));
    }
}
