/*
 * Redirects a click on some view to the held FriendAdapter row's itemView via performClick, so the
 * row's own click listener runs.
 */
package app.order.adapter;

import android.view.View;

public class ItemViewClickForwarder implements View.OnClickListener {

    public final FriendAdapter.FriendViewHolder holder;
    public ItemViewClickForwarder(FriendAdapter adapter, FriendAdapter.FriendViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
