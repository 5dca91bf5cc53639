/*
 * Shows a success dialog once a withdrawal request to a bank card returns successfully, and hides
 * the activity's wait dialog through the hideLoading hook. BankWithdrawClickListener creates one
 * instance per request and subscribes it to the withdraw call.
 */
package app.user.listener;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;

import com.app.baselib.R;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.BankCardToRmbActivity;

public class BankCardTransferObserver extends BaseObserver<Bean<Object>> {
    public final BankCardToRmbActivity activity;

    public BankCardTransferObserver(BankCardToRmbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<Object> value) {
        BankCardToRmbActivity bankCardToRmbActivity = this.activity;
        // The dialog is stored in the activity's loadingDialog field before it is shown, so the
        // activity and BankCardDialogBinder can reach it later; it is shown under the tag "put".
        bankCardToRmbActivity.loadingDialog = new ConfigDialogBuilder().setLayout(R.layout.put_success).setSize(0.0f, 0.8f).create(new NullSafeViewDelegate(new BankCardDialogBinder(bankCardToRmbActivity)));
        ((ConfigDialogFragment) bankCardToRmbActivity.loadingDialog).show(bankCardToRmbActivity.getSupportFragmentManager(), "put");
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
