/*
 * Opens RepaymentRMBOfflineActivity from the offline-repay button, with no extras. It uses the
 * fragment's context, so getContext must not be null when the click arrives.
 */
package app.coupon.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

public final class RepaymentOfflineClickListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public RepaymentOfflineClickListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        context.startActivity(new Intent(context, RepaymentRMBOfflineActivity.class));
    }
}
