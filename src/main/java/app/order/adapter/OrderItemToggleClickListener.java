/*
 * Handles a tap on a WorkTypeItemAdapter row. A selected item, meaning one with a non-null
 * orderInfo, is deselected in place and the list is redrawn. An unselected item is passed to the
 * adapter's callback along with its position.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkTypeItem;

import app.order.listener.WorkTypeCallback;

import java.util.Objects;

public final class OrderItemToggleClickListener implements View.OnClickListener {
    public final WorkTypeItemAdapter.WorkTypeItemHolder holder;
    public final WorkTypeItem item;
    public final int position;

    public OrderItemToggleClickListener(WorkTypeItemAdapter.WorkTypeItemHolder holder, WorkTypeItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(holder);
        if (item.orderInfo != null) {
            item.orderInfo = null;
            holder.owner.notifyDataSetChanged();
        } else {
            // Selecting the item is left to the callback, which is cast to WorkTypeCallback; if no
            // callback is set, the tap is ignored.
            WorkTypeItemAdapter.ItemCallback listener = holder.owner.callback;
            if (listener != null) {
                ((WorkTypeCallback) listener).onItemClick(item, position);
            }
        }
    }
}
