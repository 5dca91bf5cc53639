/*
 * Opens an order from the list. An unread order is first marked read and its row redrawn at the
 * position captured when the listener was built. The order then goes to the confirmation screen or
 * to the details screen.
 */
package app.order.adapter;

import android.app.Activity;
import android.view.View;

import com.app.baselib.bean.OrderItem;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.util.AppHelper;

public class OrderItemClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final OrderItem data;
    public final int position;

    public OrderItemClickListener(OrderAdapter adapter, OrderItem data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (data.is_read == 0) {
            data.is_read = 1;
            
            adapter.notifyItemChanged(position);
        }
        
        // && binds tighter than ||, so this needs order_type 2 and either someone else's order in
        // status 5 or the user's own order in status 6; the user's own order in status 5 goes to
        // details.
        if (data.order_type == 2 && (!AppHelper.isCurrentUser(data.user_id) && data.status == 5
                || AppHelper.isCurrentUser(data.user_id) && data.status == 6)) {
            Activity activity = adapter.activity;
            OrderEnsureActivity.launch(activity, data.id, data.status);
        } else {
            OrderDetailsActivity.start(adapter.activity, data.id);
        }
    }
}
