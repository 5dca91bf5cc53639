/*
 * Wires the address dialog's buttons once its view is built: cancel gets
 * OrderAddressDismissListener and the location button gets OrderAddressLocationClickListener, both
 * bound to the same activity.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;
import com.jaltedor.zhongzhilian.q.R;

public final class OrderAddressDialogListener implements ViewCreatedListener {
    public final ActSearchAddress activity;

    @Override
    public final void onViewCreated(View view) {
        view.findViewById(R.id.cancel_btn).setOnClickListener(new OrderAddressDismissListener(activity));
        view.findViewById(R.id.location_btn).setOnClickListener(new OrderAddressLocationClickListener(activity));
    }

    public OrderAddressDialogListener(ActSearchAddress activity) {
        this.activity = activity;
    }
}
