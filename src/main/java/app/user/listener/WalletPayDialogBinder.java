package app.user.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * Wires the payment-password dialog once its view exists: close button, the six-cell password
 * field and the confirm button that checks the password.
 */
public final class WalletPayDialogBinder implements ViewCreatedListener {
    public final WalletActivity activity;

    public WalletPayDialogBinder(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        WalletActivity walletActivity = this.activity;
        view.findViewById(R.id.dismiss).setOnClickListener(new DismissDialogClickListener(walletActivity));
        PayPwdEditText payPwdView = (PayPwdEditText) view.findViewById(R.id.pwd_view);
        // Configures the field for 6 digits; the other arguments are passed through to
        // PayPwdEditText as they stand.
        payPwdView.initStyle(R.drawable.bg_pwd, 6, 0.33f, R.color.black, R.color.black, 20);
        view.findViewById(R.id.confirm).setOnClickListener(new WalletPwdConfirmListener(walletActivity, payPwdView));
    }
}
