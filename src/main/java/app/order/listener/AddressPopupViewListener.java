/*
 * Wires up the buttons of a view handed over through ViewCreatedListener on the address search
 * screen: cancel_btn gets a SearchAddressDismissListener and location_btn a
 * LocationSettingsClickListener, both bound to the same activity.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import java.util.Objects;

public final class AddressPopupViewListener implements ViewCreatedListener {
    public final ActSearchAddress activity;

    public AddressPopupViewListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        ActSearchAddress activity = this.activity;
        // A null activity throws NullPointerException here, before either listener is attached.
        Objects.requireNonNull(activity);
        view.findViewById(R.id.cancel_btn).setOnClickListener(new SearchAddressDismissListener(activity));
        view.findViewById(R.id.location_btn).setOnClickListener(new LocationSettingsClickListener(activity));
    }
}
