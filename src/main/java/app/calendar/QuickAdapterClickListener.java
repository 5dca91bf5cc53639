/*
 * Handles a tap on a QuickAdapterDate cell. Mode 3 flips the entity between types 1 and 2 in
 * place, and modes 1 and 2 move the single selection to the tapped entity. Every mode except 3
 * then reports the entity to selectListener.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.calendar.QuickAdapterDate;

// Click handler for quick adapter calendar items
public final class QuickAdapterClickListener implements android.view.View.OnClickListener {
    public final QuickAdapterDate adapter;
    public final CalendarEntity entity;
    public final QuickAdapterDate.CalendarViewHolder holder;

    public QuickAdapterClickListener(QuickAdapterDate adapter, CalendarEntity entity, QuickAdapterDate.CalendarViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Handle click based on adapter mode
        QuickAdapterDate adapter = this.adapter;
        CalendarEntity entity = this.entity;
        RecyclerView.ViewHolder holder = this.holder;
        if (adapter.mode == 3) {
            // Mode 3: toggle the day type between 1 and 2 and refresh the item
            int b = entity.type;
            if (b == 1 || b == 2) {
                // Type 1 becomes 2 and type 2 becomes 1; any other type is left as is and the cell
                // is not refreshed.
                entity.type = b != 1 ? 1 : 2;
                // The position is read at click time, so it matches the cell's current place even
                // if the list has changed since binding.
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }
        } else {
            if (adapter.mode == 1 || adapter.mode == 2) {
                // Single selection: unselect previously selected item and select current item
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    CalendarEntity e = adapter.getItem(i);
                    // Stops at the first selected entity found, so a single selection is kept only
                    // while at most one entity was selected beforehand.
                    if (e.selected) {
                        e.selected = false;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                entity.selected = true;
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
            }

            if (adapter.selectListener != null) {
                adapter.selectListener.onEntitySelected(entity);
            }
        }
    }
}
