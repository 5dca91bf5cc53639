package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderAddressActivity;

/**
 * Confirm button. All checks and the submission are left to the activity's confirm().
 */
public final class OrderAddressConfirmListener implements View.OnClickListener {
    public final  OrderAddressActivity activity;

    @Override
    public final void onClick(View v) {
      activity.confirm();
    }

    public OrderAddressConfirmListener(OrderAddressActivity orderAddressActivity) {
      activity=orderAddressActivity;
    }
}
