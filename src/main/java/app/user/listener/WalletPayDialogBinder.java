/*
 * Sets up the pay-password dialog's views for the wallet screen once they are created. The cancel
 * button gets a WalletDismissListener, and the ppe_pwd field is styled through initStyle. The
 * confirm button gets a WalletPwdConfirmListener holding that field, so the entered password is
 * read only when confirm is pressed.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

public final class WalletPayDialogBinder implements ViewCreatedListener {
    public final WalletActivity activity;

    public WalletPayDialogBinder(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        WalletActivity walletActivity = this.activity;
        view.findViewById(R.id.check_pay_pwd_cancel).setOnClickListener(new WalletDismissListener(walletActivity));
        PayPwdEditText payPwdView = (PayPwdEditText) view.findViewById(R.id.ppe_pwd);
        payPwdView.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.text_color, R.color.text_color, 20);
        view.findViewById(R.id.check_pay_pwd_btn).setOnClickListener(new WalletPwdConfirmListener(walletActivity, payPwdView));
    }
}
