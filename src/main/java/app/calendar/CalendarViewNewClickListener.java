package app.calendar;

import android.view.View;

import com.app.baselib.calendar.CalendarViewNew;

// View click listener forwarding clicks to the navigation listener
public final class CalendarViewNewClickListener implements android.view.View.OnClickListener {
    public final CalendarViewNew view;

    public CalendarViewNewClickListener(CalendarViewNew view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Forward click action to registered navigation listener
        CalendarViewNew view = this.view;
        // navListener is read on each click, not when the listener is built, so a later assignment
        // takes effect.
        if (view.navListener != null) {
            view.navListener.onClick();
        }
    }
}
