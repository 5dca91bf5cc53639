/*
 * Opens the payment password setup screen when the bound view is clicked. No extras are passed,
 * and the pay screen is not finished, so it stays underneath.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

public final class OrderPayPwdSetClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    @Override
    public final void onClick(View view) {

        activity.startActivity(new Intent(activity, PwdPaySetActivity.class));
    }

    public OrderPayPwdSetClickListener(OrderPayActivity activity) {

        this.activity = activity;
    }
}
