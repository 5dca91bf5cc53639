/*
 * Click handler that opens the attendance list activity for the order shown by an
 * OrderDetailAdapter, passing that order's id under the "orderId" extra.
 */
package app.order.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.CheckWorkListActivity;

/**
 * The work-type title row's action: the order's attendance list.
 */
public final class TopActionClickListener implements View.OnClickListener {
    public final OrderDetailAdapter adapter;
    public final boolean isOrderAdmin;

    public TopActionClickListener(OrderDetailAdapter adapter, boolean isOrderAdmin) {
        this.adapter = adapter;
        this.isOrderAdmin = isOrderAdmin;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, CheckWorkListActivity.class);
        // orderDetails is read at click time, not when the listener is built, so the intent
        // carries whatever order the adapter holds when the row is tapped.
        intent.putExtra("orderId", adapter.orderDetails.id);
        adapter.context.startActivity(intent);
    }
}
