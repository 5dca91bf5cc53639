/*
 * Click handler for one MessageCheckAdapter row that updates the selection flag of that row's item
 * and redraws the list.
 */
package app.order.adapter;

import android.view.View;

import java.util.Objects;

/**
 * Toggles the tapped row's own tick; the other rows keep theirs.
 */
public final class CheckToggleClickListener implements View.OnClickListener {
    public final MessageCheckAdapter owner;
    public final MessageCheckAdapter.MessageCheckViewHolder holder;
    /**
     * The position is captured at bind time, so it must still index the same entry in owner.items
     * when the click arrives.
     */
    public final int position;

    public CheckToggleClickListener(MessageCheckAdapter owner, MessageCheckAdapter.MessageCheckViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(owner);
        // Stores the opposite of the check box state at the moment of the click.
        owner.items.get(position).isSelect = !holder.checkBox.isChecked();
        owner.notifyDataSetChanged();
    }
}
