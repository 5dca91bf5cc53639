/*
 * Click handler for an application row that opens the details screen of the order the application
 * belongs to, using the owning adapter's context.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.ApplyOrderItem;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

/**
 * Opens the order the application was made for.
 */
public final class ApplyOrderDetailClickListener implements View.OnClickListener {
    public final ApplyOrderAdapter owner;
    public final ApplyOrderItem item;

    public ApplyOrderDetailClickListener(ApplyOrderAdapter owner, ApplyOrderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // It passes order_id, not the row's own id, which ApplyOrderRowClickListener sends to the
        // resume screen.
        OrderDetailsActivity.start(owner.context, item.order_id);
    }
}
