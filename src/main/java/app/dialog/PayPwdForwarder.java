/*
 * Relays the finished password entry to the pay dialog's pwdListener, which is read at call time,
 * so a listener set later still receives it.
 */
package app.dialog;

import com.app.baselib.dialog.PayDialogNew;
import com.app.baselib.view.PayPwdEditText;

/**
 * 支付密码输入转发监听器
 */
public final class PayPwdForwarder implements PayPwdEditText.PwdInputListener {
    public final PayDialogNew dialog;

    public PayPwdForwarder(PayDialogNew dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFinish(String input) {
        if (dialog.pwdListener != null) {
            dialog.pwdListener.onFinish(input);
        }
    }
}
