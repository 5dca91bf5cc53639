/*
 * Callback set for calendar actions: click, clear, cancel, refresh and submit.
 */
package app.calendar;

public interface CalendarActionListener {
    void onClick();

    void onClear();

    void onCancel();

    void onRefresh();

    void onSubmit();
}
