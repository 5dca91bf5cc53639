/*
 * Tapping this view selects option3Radio by passing it to the recharge screen's selectOption.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

public final class RechargeCardClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCardClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final RechargeActivity activity = this.activity;
        activity.selectOption(activity.option3Radio);
    }
}
