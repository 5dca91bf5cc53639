/*
 * Month calendar widget backed by a seven-column RecyclerView grid and QuickAdapterDate, with the
 * same arrow navigation as CalendarView. An arrow click notifies navListener and steps currentDate
 * by a month or a year. In styles 1 and 2 it then hands the date to itemClickListener; otherwise
 * it redraws through setNewDateView, which here applies no date window. setDate stores the date,
 * copies style into the adapter's mode, rebuilds the cells and signals onReset. The static
 * builders produce plain day cells with a today mark, or cells tagged by a work order's date range
 * and rest days.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.R;
import com.app.baselib.bean.WorkOrderInfo;

import app.common.OrderUtils;
import app.calendar.CalendarEntity;
import app.calendar.CalendarViewNewClickListener;
import app.calendar.CalendarViewNewCallback;
import app.calendar.CalendarListener;
import app.calendar.CalendarActionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import app.util.AppHelper;

/**
 * description:自定义日历控件
 */
public class CalendarViewNew extends RelativeLayout {

    public TextView timeView;
    public QuickAdapterDate adapter;
    /**
     * Month being shown; arrow steps are derived from it, and setDate replaces it.
     */
    public Date currentDate;

    /**
     * Copied into adapter.mode on each setDate.
     */
    public int style;//0：默认模式 1、2：选择模式

    public CalendarActionListener navListener;
    public CalendarListener itemClickListener;//日历点击监听

    public CalendarViewNew(Context context) {
        this(context, null);
    }

    public CalendarViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Static so the static builders can use it; returns today's day of month in the default zone.
     */
    private static int getCurrentDay() {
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
     * Both shorter constructors chain here. Controls are wired and the grid is filled with today's
     * month before the view is attached; the title comes from a fresh Date.
     */
    public CalendarViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_calendar_new, null, false);
        timeView = root.findViewById(R.id.tvYear);
        ImageView iv_year_left = root.findViewById(R.id.iv_year_left);
        ImageView iv_month_left = root.findViewById(R.id.iv_month_left);
        ImageView iv_month_right = root.findViewById(R.id.iv_month_right);
        ImageView iv_year_right = root.findViewById(R.id.iv_year_right);

        iv_year_left.setOnClickListener(this::onYearLeftClick);
        // Previous-month arrow notifies onCancel. In styles 1 and 2 with a listener set, the
        // listener receives the date and nothing is redrawn.
        iv_month_left.setOnClickListener(v -> {
            if (navListener != null) {
                navListener.onCancel();
            }
            // 根据currentDate获取它的前一月
            Date newDate = OrderUtils.getPreviousMonth(currentDate);
            if (isStyleMode() && itemClickListener != null) {
                itemClickListener.onDateChanged(newDate);
            } else {
                setNewDateView(newDate);
            }
        });
        // Next-month arrow, as above but notifying onSubmit.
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

        timeView.setOnClickListener(new CalendarViewNewClickListener(this));

        adapter = new QuickAdapterDate(getContext());
        currentDate = new Date();
        adapter.setCalendarData(buildDays(currentDate));
        // Starts on the month of today, which currentDate holds until setDate runs.
        adapter.selectListener = new CalendarViewNewCallback(this);

        RecyclerView dateGridView = root.findViewById(R.id.gvDate);
        // Seven columns lay the cells out one week per row, which the leading blank cells from
        // buildDays rely on.
        dateGridView.setLayoutManager(new GridLayoutManager(context, 7));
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
        // There is no range check here, so any month is shown.
        setTime(OrderUtils.formatYearMonth(newDate));
        setDate(newDate);
    }

    /**
     * 填充显示数据
     *
     * @param date 对应年，月
     * @return 填充后的数据ArrayList<CalendarEntity>
     */
    public static ArrayList<CalendarEntity> buildDays(Date date) {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        boolean currentMonth = isCurrentMonth(date);
        boolean pastMonth = isPastMonth(date);
        int day = getCurrentDay();
        // 含星期的日历格式
        for (int i = 0; i < OrderUtils.getFirstWeekdayIndex(date) - 1; i++) {
            // Blank cells pad the first row: getFirstWeekdayIndex minus one of them, so 3 gives
            // two; they carry day 0 and no date.
            list.add(new CalendarEntity(0, -1, "", false, null));
        }
        // Captured once so that every cell is compared with the same moment.
        Date now = new Date();
        int days = OrderUtils.getDaysInMonth(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1);
        for (int i = 1; i <= days; i++) {
            Date current = calendar.getTime();
            // same is true only for the cell whose year, month and day match today in local time;
            // the time of day is ignored.
            boolean same = now.getYear() == current.getYear() && now.getMonth() == current.getMonth() && now.getDate() == current.getDate();
            // The flag is true for days before today in the current month and for all days of past
            // months, and false for later months.
            list.add(new CalendarEntity(i, -1, "", currentMonth ? day > i : pastMonth, calendar.getTime(), same));
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * Works like buildDays but without the today mark. Status is -1 outside the work order's
     * range, 2 on a listed rest day inside it and 1 on other days inside it. workOrderInfo must be
     * non-null.
     */
    public static ArrayList<CalendarEntity> buildDaysWithWork(Date date, WorkOrderInfo workOrderInfo) {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        boolean currentMonth = isCurrentMonth(date);
        boolean pastMonth = isPastMonth(date);
        int day = getCurrentDay();

        // 含星期的日历格式
        for (int i = 0; i < OrderUtils.getFirstWeekdayIndex(date) - 1; i++) {
            list.add(new CalendarEntity(0, -1, "", false, null));
        }
        int days = OrderUtils.getDaysInMonth(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, 1);
        for (int i = 1; i <= days; i++) {
            boolean isRest = false;
            int status = -1;
            Date current = calendar.getTime();
            Date start = workOrderInfo.mStart;
            Date end = workOrderInfo.mEnd;
            // Both bounds are inclusive; the start is compared from the beginning of its day.
            boolean isEffectiveRang = current != null && start != null && end != null && current.getTime() >= OrderUtils.startOfDay(start) && current.getTime() <= end.getTime();
            // current keeps the time of day carried in date, so the end day passes only if that
            // time is not after end. For example, date at 10:00 and end at 09:00 leaves the end
            // day at -1.
            if (isEffectiveRang) {
                Date now = calendar.getTime();
                List<CalendarEntity> restList = workOrderInfo.restListNew;
                // With no rest list, every in-range day gets status 1.
                if (!AppHelper.isEmpty(restList)) {
                    for (CalendarEntity entity : restList) {
                        Date other = entity.date;
                        // Rest days match on year, month and day only, so their time of day does
                        // not matter; the first match stops the scan.
                        boolean same = now.getYear() == other.getYear() && now.getMonth() == other.getMonth() && now.getDate() == other.getDate();
                        if (same) {
                            isRest = true;
                            break;
                        }
                    }
                }
                status = isRest ? 2 : 1;
            }
            list.add(new CalendarEntity(i, status, "", currentMonth ? day > i : pastMonth, calendar.getTime()));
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
    public static boolean isPastMonth(Date date) {
        // 格式化日期返回yyyy-MM
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Formatting as yyyy-MM and parsing back reduces both dates to their month's first
        // instant. before then holds only for an earlier month, so the same month gives false.
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        try {
            return Objects.requireNonNull(sdf.parse(d1)).before(sdf.parse(d2));
        } catch (ParseException e) {
            // A parse failure prints the trace and yields false.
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
    public static boolean isCurrentMonth(Date date) {
        // 当前日期
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String d1 = sdf.format(date);
        String d2 = sdf.format(new Date());
        // Equal yyyy-MM text means the same month of the same year.
        return TextUtils.equals(d1, d2);
    }

    public void setDate(Date date) {
        // currentDate moves only when an adapter exists; onReset fires either way.
        if (adapter != null) {
            currentDate = date;
            adapter.mode = style;
            // The cells are rebuilt, so selections from the old month are not carried over.
            adapter.setCalendarData(buildDays(date));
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
     * Year back notifies onClear. Calendar.add keeps the month and clamps the day, so February 29
     * becomes February 28.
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
     * Year forward follows the same flow but notifies onRefresh.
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
     * Returns the adapter's cells that are marked selected, in grid order.
     */
    public List<CalendarEntity> getSelectList() {
        ArrayList<CalendarEntity> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            CalendarEntity calendarEntity = adapter.getData().get(i);
            if (calendarEntity.selected) {
                list.add(calendarEntity);
            }
        }
        return list;
    }

}
