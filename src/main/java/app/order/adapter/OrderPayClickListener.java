/*
 * Opens the payment screen for the tapped order, using the adapter's activity and the order's id.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.OrderItem;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayClickListener implements View.OnClickListener {

    public final OrderAdapter owner;
    public final OrderItem item;

    public OrderPayClickListener(OrderAdapter owner, OrderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        OrderAdapter owner = this.owner;
        OrderItem item = this.item;

        // The id is read when the click happens, from the item captured at bind time, so the
        // screen opens for the order that was bound to this row.
        OrderPayActivity.start(owner.activity, item.id);
    }
}
