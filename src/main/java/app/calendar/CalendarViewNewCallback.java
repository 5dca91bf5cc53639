/*
 * Forwards entity picks to the CalendarViewNew's itemClickListener, read at call time so a
 * listener set later still receives them; the other events do nothing.
 */
package app.calendar;

import com.app.baselib.calendar.CalendarViewNew;

import java.util.Date;

public class CalendarViewNewCallback implements CalendarListener {
    public final CalendarViewNew view;

    public CalendarViewNewCallback(CalendarViewNew view) {
        this.view = view;
    }

    @Override
    public void onEntitySelected(CalendarEntity item) {
        CalendarListener itemClickListener = this.view.itemClickListener;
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
