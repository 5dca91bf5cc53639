package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

/**
 * Title confirm button. It hands off the current address, then closes the screen.
 */
public final class OrderAddressBackListener implements View.OnClickListener {
    public final  ActSearchAddress activity;

    @Override
    public final void onClick(View v) {
      ActSearchAddress activity = this.activity;
      Objects.requireNonNull(activity);

      // addressBean holds the typed text, or the picked place when one was chosen.
      EventBus.getDefault().post(activity.addressBean);
      activity.finish();
    }

    public OrderAddressBackListener(ActSearchAddress activity) {
      this.activity = activity;
    }
}
