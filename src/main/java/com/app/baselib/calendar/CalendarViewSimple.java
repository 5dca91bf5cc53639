/*
 * Month grid with no navigation. The constructor fills a weekday header and a day grid for today's
 * month once, and nothing here changes the month afterwards. The day cells get leading blanks for
 * the first week and a flag on days before today.
 */
package com.app.baselib.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.baselib.R;

import app.common.OrderUtils;
import app.calendar.SimpleCalendarAdapter;
import app.calendar.WeekHeaderAdapter;
import app.calendar.CalendarEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * description:自定义日历控件 非选择模式
 */
public class CalendarViewSimple extends RelativeLayout {

    /**
     * Its cells are filled once, in the constructor.
     */
    public SimpleCalendarAdapter adapter;

    public CalendarViewSimple(Context context) {
        this(context, null);
    }

    public CalendarViewSimple(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Today's day of month, the cut-off for the flag in the current month.
     */
    private int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public CalendarViewSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_calendar_simple, null, false);

        InnerGridView weekGridView = root.findViewById(R.id.gvWeek);
        WeekHeaderAdapter weekHeaderAdapter = new WeekHeaderAdapter(getContext());
        weekGridView.setAdapter(weekHeaderAdapter);

        adapter = new SimpleCalendarAdapter(getContext());

        InnerGridView dateGridView = root.findViewById(R.id.gvDate);
        adapter.entities = null;
        // The cells are set before the adapter is attached to the grid.
        adapter.entities = buildDays(new Date());
        adapter.notifyDataSetChanged();
        dateGridView.setAdapter(adapter);

        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private ArrayList<CalendarEntity> buildDays(Date date) {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        boolean currentMonth = isCurrentMonth(date);
        boolean pastMonth = isPastMonth(date);
        int day = getCurrentDay();

        // 含星期的日历格式
        for (int i = 0; i < OrderUtils.getFirstWeekdayIndex(date) - 1; i++) {
            // Blank padding cells, getFirstWeekdayIndex minus one of them, each with day 0 and a
            // null date.
            list.add(new CalendarEntity(0, -1, "", false, null));
        }

        int days = OrderUtils.getDaysInMonth(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Each pass sets DATE directly to i instead of stepping, so cell i holds day i with date's
        // time of day.
        for (int i = 1; i <= days; i++) {
            calendar.set(Calendar.DATE, i);
            Date currentDate = calendar.getTime();
            // The flag is true for days before today in the current month and for all days of a
            // past month, and false for later months.
            list.add(new CalendarEntity(i, -1, "", currentMonth ? day > i : pastMonth, currentDate));
        }
        return list;
    }

    /**
     * 判断是否是以前的月份
     *
     * @param date 需要判断的月份
     * @return boolean
     */
    private boolean isPastMonth(Date date) {
        // 格式化日期返回yyyy-MM
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        try {
            // Both sides are reduced to their month's first instant via yyyy-MM, so only an
            // earlier month is before.
            return sdf.parse(d1).before(sdf.parse(d2));
        } catch (ParseException e) {
            // On a parse failure the trace is printed and false is returned.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否为当前月份
     *
     * @param date 需要判断的月份
     * @return boolean
     */
    private boolean isCurrentMonth(Date date) {
        // 当前日期
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        return TextUtils.equals(d1, d2);
    }

}
