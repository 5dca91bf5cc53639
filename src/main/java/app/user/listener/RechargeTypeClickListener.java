/*
 * Tapping this view selects option2Radio by passing it to the recharge screen's selectOption.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

public final class RechargeTypeClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeTypeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RechargeActivity activity = this.activity;
        activity.selectOption(activity.option2Radio);
    }
}
