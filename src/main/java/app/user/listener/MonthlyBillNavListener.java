/*
 * Starts MonthlyBillActivity from the wallet screen on each tap, using an explicit intent with no
 * extras; the wallet activity is not finished and stays below it.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MonthlyBillActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * 月度账单按钮监听器
 */
public final class MonthlyBillNavListener implements View.OnClickListener {

    private final WalletActivity activity;

    public MonthlyBillNavListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WalletActivity act = activity;
        act.startActivity(new Intent(act, MonthlyBillActivity.class));
    }
}
