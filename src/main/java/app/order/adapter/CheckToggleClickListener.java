package app.order.adapter;

import android.view.View;

import java.util.Objects;

/**
 * Single-choice toggle: tapping the checked row clears the selection (-1), and tapping another row
 * selects it.
 */
public final class CheckToggleClickListener implements View.OnClickListener {
    public final MessageCheckAdapter owner;
    public final MessageCheckAdapter.MessageCheckViewHolder holder;
    public final int position;

    public CheckToggleClickListener(MessageCheckAdapter owner, MessageCheckAdapter.MessageCheckViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(owner);
        // isChecked is read before the redraw, so it reflects the state shown before the tap.
        if (holder.checkBox.isChecked()) {
            owner.selectedPosition = -1;
        } else {
            owner.selectedPosition = position;
        }
        owner.notifyDataSetChanged();
    }
}
