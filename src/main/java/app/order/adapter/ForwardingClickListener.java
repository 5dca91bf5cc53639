/*
 * Passes a view click on to the adapter's own item click listener.
 */
package app.order.adapter;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {

    public final OrderWorkAdapter holder;

    public ForwardingClickListener(OrderWorkAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        OrderWorkAdapter holder = this.holder;

        // The field is read when the click happens, so a listener assigned after binding still
        // receives it. A null listener turns the click into a no-op.
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onClick(v);
        }
    }
}
