/*
 * Adapter-side listener for a CalendarView that forwards each picked entity to the view's
 * itemClickListener when one is set; date changes and resets are ignored.
 */
package app.calendar;

import com.app.baselib.calendar.CalendarView;

import java.util.Date;

public class CalendarViewCallback implements CalendarListener {
    public final CalendarView view;

    public CalendarViewCallback(CalendarView view) {
        this.view = view;
    }

    @Override
    public void onEntitySelected(CalendarEntity item) {
        CalendarListener itemClickListener = view.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onEntitySelected(item);
        }
    }

    @Override
    public void onDateChanged(Date date) {
    }

    @Override
    public void onReset() {
    }
}
