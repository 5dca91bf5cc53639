/*
 * Posts the activity's addressBean on the default EventBus, then finishes the screen. Posting
 * first means subscribers receive the bean before the activity closes.
 */
package app.order.listener;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class OrderAddressConfirmListener implements View.OnClickListener {
    public final  ActSearchAddress activity;

    @Override
    public final void onClick(View v) {
      EventBus.getDefault().post(activity.addressBean);
      activity.finish();
    }

    public OrderAddressConfirmListener(ActSearchAddress orderAddressActivity) {
      activity=orderAddressActivity;
    }
}
