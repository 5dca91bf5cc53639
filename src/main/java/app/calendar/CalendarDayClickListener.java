/*
 * Handles a tap on a CalendarAdapter day cell. In mode 1 it first clears selected on every entity,
 * then hands the tapped entity to the adapter's listener and redraws the grid.
 */
package app.calendar;

import android.view.View;

// Click handler for calendar day items
public final class CalendarDayClickListener implements android.view.View.OnClickListener {
    public final CalendarAdapter adapter;
    public final CalendarEntity entity;

    public CalendarDayClickListener(CalendarAdapter adapter, CalendarEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(android.view.View v) {
        CalendarAdapter adapter = this.adapter;
        CalendarEntity entity = this.entity;
        // The clicked entity is not marked selected here; that is left to the listener. In other
        // modes, earlier selections stay as they are.
        if (adapter.mode == 1 && adapter.entities != null) {
            for (int i = 0; i < adapter.entities.size(); i++) {
                CalendarEntity item = adapter.entities.get(i);
                if (item != null) {
                    item.selected = false;
                }
            }
        }
        if (adapter.listener != null) {
            adapter.listener.onEntitySelected(entity);
        }
        adapter.notifyDataSetChanged();
    }
}
