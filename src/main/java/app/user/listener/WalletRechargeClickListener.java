/*
 * Starts the recharge screen from the wallet on each tap by calling RechargeActivity.launch with
 * the wallet activity, so the intent is built inside RechargeActivity.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * 钱包充值按钮监听器
 */
public final class WalletRechargeClickListener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletRechargeClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WalletActivity act = activity;
        RechargeActivity.launch(act);
    }
}
