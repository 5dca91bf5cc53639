/*
 * Click handler for a work-type row in the order details. It opens the manager screen with the
 * order id under "orderID" and the row's work-type id under "workerTypeID".
 */
package app.order.adapter;

import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.OrderWorkerInfo;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

/**
 * Opens the work-type manager for one work-type row of the order details.
 */
public final class WorkerItemActionListener implements View.OnClickListener {
    public final OrderDetailAdapter adapter;
    public final OrderWorkerInfo item;

    public WorkerItemActionListener(OrderDetailAdapter adapter, OrderWorkerInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The key here is "orderID", while TopActionClickListener uses "orderId"; Intent extra
        // keys match exactly, so the two are not interchangeable.
        Intent intent = new Intent(adapter.context, WorkerManagerActivity.class);
        intent.putExtra("orderID", adapter.orderDetails.id);
        intent.putExtra("workerTypeID", item.id);
        adapter.context.startActivity(intent);
    }
}
