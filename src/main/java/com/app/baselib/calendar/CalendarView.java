/*
 * Month calendar widget with a title, four arrow buttons, a weekday header grid and a day grid fed
 * by CalendarAdapter. An arrow click first notifies navListener, then steps currentDate by a month
 * or a year. In style 1 or 2, with an itemClickListener set, the new date goes to that listener
 * and is not drawn. Otherwise setNewDateView checks the optional rangeStart/rangeEnd window,
 * updates the title and calls setDate, which rebuilds the day cells and signals onReset.
 * setWorkDetails refills the grid from per-day work data without moving currentDate or the title.
 */
package com.app.baselib.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.baselib.R;
import com.app.baselib.bean.WorkDetailsItem;

import app.common.OrderUtils;
import app.calendar.CalendarActionListener;
import app.calendar.CalendarAdapter;
import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.calendar.CalendarViewCallback;
import app.calendar.CalendarViewClickListener;
import app.calendar.WeekHeaderAdapter;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * description:自定义日历控件
 */
public class CalendarView extends RelativeLayout {

    public TextView timeView;
    public CalendarAdapter adapter;
    /**
     * Month being shown; arrow steps are computed from it, and setDate replaces it.
     */
    public Date currentDate;

    /**
     * setDate copies this into adapter.mode, so a change takes effect on the next rebuild.
     */
    public int style;//0：默认模式 1、2：选择模式

    public CalendarActionListener navListener;
    public CalendarListener itemClickListener;//日历点击监听

    //时间范围
    public Date rangeStart;
    /**
     * setNewDateView applies the window only when both rangeStart and rangeEnd are non-null.
     */
    public Date rangeEnd;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Today's day of month in the default time zone, used to split the current month into earlier
     * days and the rest.
     */
    private int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 是否为1、2模式
     *
     * @return
     */
    public final boolean isStyleMode() {
        return 1 == style || 2 == style;
    }

    /**
     * Both shorter constructors chain here. The layout is inflated, the controls are wired and the
     * grid is filled with today's month before the view is attached. The title comes from a fresh
     * Date rather than from currentDate.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, then added at the end with full width and wrap-content
        // height.
        View root = inflater.inflate(R.layout.layout_calendar, null, false);
        timeView = root.findViewById(R.id.tvYear);
        ImageView iv_year_left = root.findViewById(R.id.iv_year_left);
        ImageView iv_month_left = root.findViewById(R.id.iv_month_left);
        ImageView iv_month_right = root.findViewById(R.id.iv_month_right);
        ImageView iv_year_right = root.findViewById(R.id.iv_year_right);

        iv_year_left.setOnClickListener(this::onYearLeftClick);
        // Previous-month arrow: notifies onCancel, then steps back one month from currentDate.
        iv_month_left.setOnClickListener(v -> {
            if (navListener != null) {
                navListener.onCancel();
            }
            // 根据currentDate获取它的前一月
            Date newDate = OrderUtils.getPreviousMonth(currentDate);
            // In selection styles the listener decides what to show, so the title, currentDate and
            // cells stay untouched here.
            if (isStyleMode() && itemClickListener != null) {
                itemClickListener.onDateChanged(newDate);
            } else {
                setNewDateView(newDate);
            }
        });
        // Next-month arrow works like the previous-month one but notifies onSubmit.
        iv_month_right.setOnClickListener(v -> {
            if (navListener != null) {
                navListener.onSubmit();
            }
            // 根据currentDate获取它的下一月
            Date newDate = OrderUtils.getNextMonth(currentDate);
            if (isStyleMode() && itemClickListener != null) {
                itemClickListener.onDateChanged(newDate);
            } else {
                setNewDateView(newDate);
            }
        });
        iv_year_right.setOnClickListener(this::onYearRightClick);

        timeView.setOnClickListener(new CalendarViewClickListener(this));

        InnerGridView weekGridView = root.findViewById(R.id.gvWeek);
        WeekHeaderAdapter weekHeaderAdapter = new WeekHeaderAdapter(getContext());
        weekGridView.setAdapter(weekHeaderAdapter);

        adapter = new CalendarAdapter(getContext());
        // Starts on the month of today, and currentDate holds today until setDate runs.
        currentDate = new Date();
        adapter.entities = buildDays(currentDate);
        adapter.notifyDataSetChanged();
        adapter.listener = new CalendarViewCallback(this);

        InnerGridView dateGridView = root.findViewById(R.id.gvDate);
        dateGridView.setAdapter(adapter);

        // 确定 用于显示year，month的日期
        setTime(OrderUtils.formatYearMonth(new Date()));
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置日期视图
     *
     * @param newDate
     */
    private void setNewDateView(Date newDate) {
        // A month outside the window shows a toast and returns before the title, currentDate or
        // cells change.
        if (rangeStart != null && rangeEnd != null) {
            boolean inRangeMonth = AppUtils.isMonthInRange(rangeStart.getTime(), rangeEnd.getTime(), newDate.getTime());
            if (!inRangeMonth) {
                AppUtils.showToast("不在工作时间段");
                return;
            }
        }
        // Title first, then cells; setDate also fires onReset on the item listener.
        setTime(OrderUtils.formatYearMonth(newDate));
        setDate(newDate);
    }

    /**
     * 填充显示数据
     *
     * @param date 对应年，月
     * @return 填充后的数据ArrayList<CalendarEntity>
     */
    public ArrayList<CalendarEntity> buildDays(Date date) {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        boolean currentMonth = isCurrentMonth(date);
        boolean pastMonth = isPastMonth(date);
        int day = getCurrentDay();

        // 含星期的日历格式
        for (int i = 0; i < OrderUtils.getFirstWeekdayIndex(date) - 1; i++) {
            // The first week is padded with blank cells, getFirstWeekdayIndex minus one of them,
            // so 1 adds none and 4 adds three; blanks carry day 0 and a null date.
            list.add(new CalendarEntity(0, -1, "", false, null));
        }

        // One cell per real day follows. The calendar starts at day 1 and advances one day per
        // cell, so each cell holds its own date with date's time of day.
        int days = OrderUtils.getDaysInMonth(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1);
        for (int i = 1; i <= days; i++) {
            // The flag is true for days before today in the current month (today the 15th: days
            // 1–14 true, 15 onward false) and for every day of a past month; later months get
            // false throughout.
            list.add(new CalendarEntity(i, -1, "", currentMonth ? day > i : pastMonth, calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * 判断是否是以前的月份
     *
     * @param date 需要判断的月份
     * @return boolean
     */
    public final boolean isPastMonth(Date date) {
        // 格式化日期返回yyyy-MM
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Both dates are cut to their month by formatting as yyyy-MM and parsing back to that
        // month's first instant. So any day of an earlier month gives true, while a day of the
        // current or a later month gives false.
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        try {
            return Objects.requireNonNull(sdf.parse(d1)).before(sdf.parse(d2));
        } catch (ParseException e) {
            // A parse failure prints the trace and falls through to false.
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
    public final boolean isCurrentMonth(Date date) {
        // 当前日期
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        // Equal yyyy-MM text means the same month of the same year; day and time are ignored.
        return TextUtils.equals(d1, d2);
    }


    /**
     * The style is stored before the date so that setDate copies the new mode into the adapter. If
     * the range check rejects the date, the style still changes but the grid does not.
     */
    public void setStyleAndDate(int styleAndDate, Date date) {
        setStyle(styleAndDate);
        setNewDateView(date);
    }

    public void setDate(Date date) {
        // With no adapter, currentDate stays as it is, but onReset below still fires.
        if (adapter != null) {
            currentDate = date;
            adapter.mode = style;
            // The cells are rebuilt from scratch, so any selection in the old month is dropped.
            adapter.entities = buildDays(date);
            adapter.notifyDataSetChanged();
        }
        if (itemClickListener != null) {
            itemClickListener.onReset();
        }
    }

    public void setListener(CalendarActionListener listener) {
        this.navListener = listener;
    }

    public void setOnItemClickListener(CalendarListener listener) {
        this.itemClickListener = listener;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTime(String time) {
        if (timeView != null) {
            timeView.setText(time);
        }
    }

    /**
     * Year back: notifies onClear, then subtracts a year with Calendar.add, which keeps the month
     * and clamps the day, so February 29 becomes February 28.
     */
    public void onYearLeftClick(View view) {
        if (navListener != null) {
            navListener.onClear();
        }
        // 根据currentDate获取它的上一年
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.YEAR, -1);
        Date newDate = calendar.getTime();
        if (isStyleMode() && itemClickListener != null) {
            itemClickListener.onDateChanged(newDate);
        } else {
            setNewDateView(newDate);
        }
    }

    /**
     * Year forward follows the same flow as onYearLeftClick but notifies onRefresh.
     */
    public void onYearRightClick(View view) {
        if (navListener != null) {
            navListener.onRefresh();
        }
        // 根据currentDate获取它的下一年
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.YEAR, 1);
        Date newDate = calendar.getTime();
        if (isStyleMode() && itemClickListener != null) {
            itemClickListener.onDateChanged(newDate);
        } else {
            setNewDateView(newDate);
        }
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    /**
     * Scans the adapter's current cells in grid order and returns those marked selected, or an
     * empty list if none are.
     */
    public List<CalendarEntity> getSelectList() {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        for (int i = 0; i < adapter.entities.size(); i++) {
            CalendarEntity calendarEntity = adapter.entities.get(i);
            if (calendarEntity.selected) {
                list.add(calendarEntity);
            }
        }
        return list;
    }

    // 按每日工作详情填充日历
    public void setWorkDetails(Date date, List<WorkDetailsItem> workDetailsItemList, Date selectDate) {
        // A null list leaves the grid as it is; currentDate, the title and onReset are not touched
        // in either case.
        if (workDetailsItemList != null) {
            ArrayList<CalendarEntity> list = new ArrayList<>();
            boolean currentMonth = isCurrentMonth(date);
            boolean pastMonth = isPastMonth(date);
            int day = getCurrentDay();

            // 含星期的日历格式
            for (int i = 0; i < OrderUtils.getFirstWeekdayIndex(date) - 1; i++) {
                list.add(new CalendarEntity(0, -1, "", false, null));
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.DATE, 1);
            // The cell count follows the list size, not the month length; item i-1 supplies day
            // i's active status and hours.
            for (int i = 1; i <= workDetailsItemList.size(); i++) {
                WorkDetailsItem workDetailsItem = workDetailsItemList.get(i - 1);
                list.add(new CalendarEntity(i, workDetailsItem.active, workDetailsItem.hours, currentMonth ? day > i : pastMonth, calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
            // 选择进入时 当前选择的日期
            for (int i = 0; i < list.size(); i++) {
                CalendarEntity calendarEntity = list.get(i);
                // Days are compared as AppUtils.formatDay text, and blanks with a null date or a
                // null selectDate never match. The break marks at most one cell.
                if (calendarEntity.date != null && selectDate != null && TextUtils.equals(AppUtils.formatDay(calendarEntity.date), AppUtils.formatDay(selectDate))) {
                    calendarEntity.selected = true;
                    break;
                }
            }
            // The new list replaces the adapter's cells wholesale, so earlier selections are lost.
            adapter.entities = list;

            adapter.notifyDataSetChanged();
        }
    }
}
