package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderAddressActivity;
import java.util.Objects;

/**
 * Back button. It hands off the current address, then closes the screen.
 */
public final class OrderAddressBackListener implements View.OnClickListener {
    public final  OrderAddressActivity activity;

    @Override
    public final void onClick(View v) {
      OrderAddressActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // orderAddress is handed off before finish() on every back press, whether or not it was
      // confirmed.
      n.a.a.c_2.b().f(activity.orderAddress);
      activity.finish();
    }

    public OrderAddressBackListener(OrderAddressActivity activity) {
      this.activity = activity;
    }
}
