/*
 * Observer for the wallet request: it hides the wait dialog, and on success copies nine Wallet
 * fields into the wallet screen's text views, pairing each view with the field beside it in
 * onSuccess.
 */
package app.user.listener;

import com.app.baselib.bean.Wallet;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import app.net.BaseObserver;

public class WalletCallback extends BaseObserver {
    public final WalletActivity activity;

    public WalletCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean b) {
        // Expects the reply to be a Bean holding a Wallet; a null data field leaves every view
        // showing its previous text.
        Wallet data = (Wallet) ((Bean) b).data;
        WalletActivity activity = this.activity;
        if (data != null) {
            activity.balanceText.setText(data.money);
            activity.rechargeText.setText(data.commission);
            activity.withdrawText.setText(data.k_money);
            activity.transferText.setText(data.w_money);
            activity.incomeText.setText(data.y_money);
            activity.expenseText.setText(data.yes_dce_money);
            activity.bankCardText.setText(data.all_dce_money);
            activity.billText.setText(data.invitation_count);
            activity.couponText.setText(data.commission_count);
        }
    }
}
