/*
 * Shows a calendar for choosing rest days within a work order's date range. It takes that order
 * from WorkerSetActivity's static workOrderInfo, which must be set before this activity is
 * created, since onCreate reads mStart from it at once. refreshSelectedDates rebuilds the day
 * cells for calendarView.currentDate and marks those whose yyyy-MM-dd text matches a selected
 * entry in selectedDays. Day clicks go to RestDateSelectListener. onStop posts an empty
 * CalendarEntity on EventBus each time the activity stops.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.calendar.CalendarView;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.calendar.CalendarAdapter;
import app.calendar.CalendarEntity;
import app.order.listener.RestDateSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkerRestTimeActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0x0000;

    public CalendarView calendarView;
    /**
     * Chosen days keyed by string; only entries whose selected flag is true count when the
     * calendar is redrawn.
     */
    public final Map<String, CalendarEntity> selectedDays = new HashMap<>();

    public WorkOrderInfo workOrderInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_rest_time);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();

        workOrderInfo = WorkerSetActivity.workOrderInfo;

        calendarView = findViewById(R.id.calendar_view);
        // Style 0, with the calendar opened at the order's start date.
        calendarView.setStyleAndDate(0, workOrderInfo.mStart);

        // 可选日期范围
        calendarView.rangeStart = workOrderInfo.mStart;
        calendarView.rangeEnd = workOrderInfo.mEnd;

        refreshSelectedDates();
        calendarView.setOnItemClickListener(new RestDateSelectListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new CalendarEntity());
    }

    /**
     * 重新设置 日历选中的日期
     * 由 已选日期 重新设置选中状态
     */
    public final void refreshSelectedDates() {
        ArrayList<CalendarEntity> selectedDaysList = new ArrayList<>();
        for (String key : selectedDays.keySet()) {
            CalendarEntity entity = selectedDays.get(key);
            if (entity.selected) {
                selectedDaysList.add(entity);
            }
        }
        // With no adapter or no selected entry, the method returns without touching the calendar.
        if (calendarView.adapter != null && selectedDaysList.size() > 0) {
            ArrayList<CalendarEntity> dayList = calendarView.buildDays(calendarView.currentDate);
            for (int i = 0; i < dayList.size(); i++) {
                CalendarEntity day = dayList.get(i);
                // Each cell starts unselected and is marked only on a match, so marks from an
                // earlier build do not carry over.
                day.selected = false;
                Date date = day.date;
                for (int j = 0; j < selectedDaysList.size(); j++) {
                    Date selectedDate = selectedDaysList.get(j).date;
                    if (date != null && selectedDate != null) {
                        // Days are compared by their formatted text, so the time of day is
                        // ignored; for example, 09:00 and 18:00 on the same date match. The break
                        // on the first match keeps selected true.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        day.selected = TextUtils.equals(format.format(date), format.format(selectedDate));
                        if (day.selected) {
                            break;
                        }
                    }
                }
            }
            CalendarAdapter adapter = calendarView.adapter;
            adapter.entities = dayList;
            new SimpleDateFormat("yyyy-MM-dd");
            adapter.notifyDataSetChanged();
        }
    }
}
