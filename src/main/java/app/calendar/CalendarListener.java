/*
 * Callbacks for a calendar entity being picked, a date change and a reset.
 */
package app.calendar;

import java.util.Date;

public interface CalendarListener {
    void onEntitySelected(CalendarEntity item);

    void onDateChanged(Date date);

    void onReset();
}
