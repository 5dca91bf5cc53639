/*
 * Click handler for the recharge success screen; onClick only checks that the stored activity is
 * not null and throws NullPointerException if it is.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RechargeSuccessActivity;

import java.util.Objects;

public final class RechargeSuccessClickListener implements View.OnClickListener {
    public final RechargeSuccessActivity activity;

    public RechargeSuccessClickListener(RechargeSuccessActivity rechargeSuccessActivity) {
        this.activity = rechargeSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        RechargeSuccessActivity rechargeSuccessActivity = this.activity;
        Objects.requireNonNull(rechargeSuccessActivity);
    }
}
