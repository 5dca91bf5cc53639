package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.OrderAddressActivity;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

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
      EventBus.getDefault().post(activity.orderAddress);
      activity.finish();
    }

    public OrderAddressBackListener(OrderAddressActivity activity) {
      this.activity = activity;
    }
}
