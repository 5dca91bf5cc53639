/*
 * Handles the bank-card response for the wallet screen. When the user has at least one bound card,
 * it opens a check-pay-password dialog; otherwise it shows a toast saying that no card is bound.
 * The dialog is stored in the activity's walletData field, and hideLoading closes the activity's
 * wait dialog.
 */
package app.user.listener;

import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;
import app.util.AppUtils;
import com.app.baselib.R;
import com.app.baselib.bean.BankCard;
import com.app.baselib.bean.BankCardItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

import java.util.List;

public class WalletBankCardCallback extends BaseObserver {

    public final WalletActivity activity;

    public WalletBankCardCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean data) {
        Bean info = (Bean) data;
        BankCard bankCard = (BankCard) info.data;
        // A null card object and a null or empty card list both lead to the same no-bound-card
        // toast.
        if (bankCard == null) {
            AppUtils.showToast("暂无绑定银行卡");
            return;
        }

        List<BankCardItem> list = bankCard.list;
        if (list != null && list.size() > 0) {
            WalletPayDialogBinder binder = new WalletPayDialogBinder(activity);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.check_pay_pwd);
            builder.setSize(0.0F, 0.9F);
            BaseDialog dialog = activity.walletData = builder.create(new NullSafeViewDelegate(binder));
            FragmentManager fm = activity.getSupportFragmentManager();
            ((ConfigDialogFragment) dialog).show(fm, "CheckPay");
        } else {
            AppUtils.showToast("暂无绑定银行卡");
        }
    }
}
