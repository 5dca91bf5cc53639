/*
 * Passes a tap on an already selected WorkTypeItem, meaning one with a non-null orderInfo, to
 * WorkTypeItemAdapter's callback together with its position. A tap on an unselected item, or a tap
 * when no callback is set, does nothing.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkTypeItem;

import app.order.listener.WorkTypeCallback;

import java.util.Objects;

public final class SelectedWorkTypeClickListener implements View.OnClickListener {
    public final WorkTypeItemAdapter.WorkTypeItemHolder holder;
    public final WorkTypeItem item;
    public final int position;

    public SelectedWorkTypeClickListener(WorkTypeItemAdapter.WorkTypeItemHolder holder, WorkTypeItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(holder);
        if (item.orderInfo != null) {
            // The callback must be a WorkTypeCallback, because it is cast before onItemClick is
            // called. Unlike OrderItemToggleClickListener, this class never clears orderInfo.
            WorkTypeItemAdapter.ItemCallback listener = holder.owner.callback;
            if (listener != null) {
                ((WorkTypeCallback) listener).onItemClick(item, position);
            }
        }
    }
}
