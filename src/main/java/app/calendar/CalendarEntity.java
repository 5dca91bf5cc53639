/*
 * Serializable model of one calendar cell, read by the calendar adapters; day 0 means an empty
 * cell, and the meaning of type depends on the adapter's mode.
 */
package app.calendar;

import java.io.Serializable;
import java.util.Date;

public class CalendarEntity implements Serializable {
    public int day;
    public boolean highlighted;
    /**
     * Starts false with every constructor; the click handlers set and clear it.
     */
    public boolean selected = false;
    public Date date;
    public int type;
    public String label;
    public boolean flagged;

    public CalendarEntity() {
    }

    public CalendarEntity(int day, int type, String label, boolean highlighted, Date currentDate) {
        this.day = day;
        this.type = type;
        this.label = label;
        this.highlighted = highlighted;
        this.date = currentDate;
    }

    public CalendarEntity(int day, int type, String label, boolean highlighted, Date currentDate, boolean flag) {
        this.day = day;
        this.type = type;
        this.label = label;
        this.highlighted = highlighted;
        this.date = currentDate;
        this.flagged = flag;
    }

    @Override
    public String toString() {
        // Prints only day and selected, the latter under the name isSelect.
        return "CalendarEntity{" +
                "day=" + day +
                ", isSelect=" + selected +
                '}';
    }
}
