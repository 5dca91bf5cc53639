/*
 * Passes a click to the recharge screen's selectOption with the first option radio, so clicking
 * this view selects that payment option through the activity's own logic.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeClickListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public final void onClick(View view) {
        RechargeActivity rechargeActivity = this.activity;
        rechargeActivity.selectOption(rechargeActivity.option1Radio);
    }
}
