/*
 * Click handler for ActSearchAddress that opens the activity's city picker; cityPicker must
 * already be set when the click arrives, or the call throws NullPointerException.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

/**
 * 选择城市
 */
public final class SearchAddressCityListener implements View.OnClickListener {

    public final ActSearchAddress activity;

    public SearchAddressCityListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.cityPicker.showCityPicker();
    }
}
