/*
 * Click handler on ActSearchAddress that opens the city picker held in the activity's cityPicker
 * field. It keeps no state beyond the activity reference.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class OrderAddressCityClickListener
  implements View.OnClickListener {
    public final ActSearchAddress activity;

    public OrderAddressCityClickListener(ActSearchAddress oa) {
        this.activity = oa;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.activity.cityPicker.showCityPicker();
    }
}
