/*
 * Calendar callback for picking worker rest days. A reset refreshes the activity's selection. A
 * tapped day is toggled only if it falls within the work order's mStart to mEnd range, and it is
 * then recorded in selectedDays under its formatted day key.
 */
package app.order.listener;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerRestTimeActivity;

import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class RestDateSelectListener implements CalendarListener {
    private final WorkerRestTimeActivity activity;

    public RestDateSelectListener(WorkerRestTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReset() {
        activity.refreshSelectedDates();
    }

    @Override
    public void onEntitySelected(CalendarEntity day) {
        int period = 0;
        long start = activity.workOrderInfo.mStart.getTime();
        long end = activity.workOrderInfo.mEnd.getTime();
        long date = day.date.getTime();
        // Formatting and reparsing with "yyyy-MM-dd" drops the time of day, so a day is compared
        // as its midnight; if mStart is 09:00 on some day, that day's midnight is below it and the
        // day is rejected.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        try {
            long millionTime = Objects.requireNonNull(simpleDateFormat.parse(format)).getTime();
            if (millionTime >= start && millionTime <= end) {
                period = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A day out of range, or one whose parse failed, leaves period at 0 and is ignored.
        if (period != 0) {
            String key = AppUtils.formatDay(day.date);
            day.selected = !day.selected;
            // The put runs on both select and deselect, so a deselected day stays in the map with
            // selected false, overwriting the entry under the same key.
            activity.selectedDays.put(key, day);
        }
    }

    @Override
    public void onDateChanged(Date dateValue) {

    }
}
