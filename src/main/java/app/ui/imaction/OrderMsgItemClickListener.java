/*
 * Opens order details for a tapped order message. An unread message is first stored as the
 * activity's pending message, given read state 2 on the local bean, and its row is redrawn. The
 * details screen then starts with the message's order id.
 */
package app.ui.imaction;

import android.view.View;

import com.app.baselib.bean.OrderMsgBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public class OrderMsgItemClickListener implements View.OnClickListener {

    public final OrderedMsgListActivity.OrderAdapter adapter;
    public final OrderMsgBean order;
    public final BaseViewHolder holder;

    public OrderMsgItemClickListener(OrderedMsgListActivity.OrderAdapter adapter, OrderMsgBean item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.order = item;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        if (!order.isRead()) {
            adapter.activity.pendingMsg = order;
            order.setIs_read(2);
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }

        // Details open whether or not the message was unread.
        OrderDetailsActivity.start(adapter.activity, order.getOrder_id());
    }

}
