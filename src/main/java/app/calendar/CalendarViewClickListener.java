package app.calendar;

import android.view.View;

import com.app.baselib.calendar.CalendarView;

// View click listener for calendar navigation actions
public final class CalendarViewClickListener implements android.view.View.OnClickListener {
    public final CalendarView view;

    public CalendarViewClickListener(CalendarView view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View v) {
        // navListener is read at click time, so a listener set after construction is still used.
        CalendarView v2 = view;
        // Forward click to callback if available
        if (v2.navListener != null) {
            v2.navListener.onClick();
        }
    }
}
