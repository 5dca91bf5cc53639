/*
 * Binds three controls when the dialog's view is created. The cancel button dismisses the dialog
 * held in the wallet activity's walletData, and the ppe_pwd field is styled through initStyle. The
 * confirm button gets a PayPwdConfirmListener holding both the activity and that field. The field
 * is looked up and styled before the confirm listener is built because the listener keeps a
 * reference to it.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * Wires the wallet password dialog, like WalletPayDialogBinder but using PayPwdConfirmListener
 * on confirm.
 */
public final class WalletPwdDialogBinder implements ViewCreatedListener {
    public final WalletActivity activity;

    public WalletPwdDialogBinder(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onViewCreated(View view) {
        WalletActivity walletActivity = this.activity;
        view.findViewById(R.id.check_pay_pwd_cancel).setOnClickListener(new WalletDismissListener(walletActivity));
        PayPwdEditText payPwdView = (PayPwdEditText) view.findViewById(R.id.ppe_pwd);
        payPwdView.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.text_color, R.color.text_color, 20);
        view.findViewById(R.id.check_pay_pwd_btn).setOnClickListener(new PayPwdConfirmListener(walletActivity, payPwdView));
    }
}
