/*
 * Shows a bottom sheet with a scrolling list of month calendars for picking days, and reports
 * close and ok taps to clickListener. setupCalendar has to run after the views are bound and after
 * workOrder is set. It builds one MonthData per month, either twelve months from today or the span
 * that buildMonths computes from the work order, and hands them to DayAdapter. DayAdapter pushes
 * each month's day entities into its CalendarViewNew. getSelectedItems later collects the entities
 * whose selected flag is set.
 */
package com.jaltedor.zhongzhilian.q.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.calendar.CalendarViewNew;
import com.app.baselib.calendar.QuickAdapterDate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltedor.zhongzhilian.q.R;

import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.calendar.WeekHeaderAdapter;
import app.dialog.BaseDialog;
import app.util.AppHelper;
import app.util.DebugLog;
import app.ui.dialogaction.WorkDayItemListener;
import app.common.OrderUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkDayCircleDialog extends BaseDialog {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.gv_week)
    public GridView gvWeek;
    @BindView(R.id.day_dialog_title)
    public TextView day_dialog_title;
    /**
     * Stays null until setupCalendar runs, and getSelectedItems checks for that.
     */
    public DayAdapter calendarAdapter;
    /**
     * Set once in the constructor. setupCalendar copies it to the adapter's mode, and from there
     * it goes to each CalendarViewNew's style and QuickAdapterDate's mode.
     */
    public int displayMode;
    /**
     * Read by setupCalendar, so it has to be assigned before that call to take effect.
     */
    public WorkOrderInfo workOrder;

    public WorkDayCircleDialog(@NonNull Context context, int style) {
        super(context);
        this.displayMode = style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_day_selector;
    }

    @Override
    public void initViews() {
        setWindowWidth(AppHelper.getScreenWidth(activity));

        Display dis = activity.getWindowManager().getDefaultDisplay();
        // The dialog height is 70% of the display height. For example, a 2000px display gives
        // 1400.
        int height = dis.getHeight();  //屏幕高度, 这里我使用的是高度设置的Dialog的高度

        double result = height * 0.7;
        getWindow().getAttributes().height = (int) result;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setGravity2(Gravity.BOTTOM);

    }


    @OnClick({R.id.close, R.id.ok})
    public void OnClick(View view) {
        // The listener sees both ids. Only close dismisses; ok leaves the dialog open for the
        // listener.
        if (clickListener != null) {
            clickListener.onClick(this, view.getId());
        }
        if (view.getId() == R.id.close) {
            dismiss();
        }
    }

    /**
     * Builds one MonthData per calendar month from mStart through mEnd inclusive. The first entry
     * uses mStart itself, and each later entry steps forward with OrderUtils.getNextMonth.
     */
    public final ArrayList<MonthData> buildMonths(WorkOrderInfo workOrderInfo) {
        ArrayList<MonthData> months = new ArrayList<>();
        Date date = null;
        for (int i = 0; ; i++) {
            int total = 1;//至少有一个月
            if (workOrderInfo != null) {
                //总月份=（endYear-startYear）*12+（endMonth-startMonth）+1；
                total = (workOrderInfo.mEnd.getYear() - workOrderInfo.mStart.getYear()) * 12 + (workOrderInfo.mEnd.getMonth() - workOrderInfo.mStart.getMonth()) + 1;
                Log.d("debug", " total = " + total);
            }
            // When mEnd falls in an earlier month than mStart, total is 0 or less and the list
            // comes back empty.
            if (i >= total) {
                break;
            }
            if (date == null) {
                date = workOrderInfo.mStart;
            } else {
                date = OrderUtils.getNextMonth(date);
            }
            months.add(new MonthData(date, CalendarViewNew.buildDaysWithWork(date, workOrderInfo)));
        }
        return months;
    }

    /**
     * Walks every month in adapter order and keeps each day entity whose selected flag is set.
     * Returns null before setupCalendar and an empty list when nothing is selected.
     */
    public List<CalendarEntity> getSelectedItems() {
        if (calendarAdapter == null)
            return null;
        ArrayList<CalendarEntity> selectedItems = new ArrayList<>();
        List<MonthData> datas = calendarAdapter.getData();
        for (MonthData monthData : datas) {
            ArrayList<CalendarEntity> itemData = monthData.dayItems;
            for (CalendarEntity calendarEntity : itemData) {
                if (calendarEntity.selected) {
                    selectedItems.add(calendarEntity);
                }
            }
        }
        return selectedItems;
    }

    /**
     * The no-order branch starts from the current date and adds eleven following months, twelve in
     * all.
     */
    public void setupCalendar() {
        gvWeek.setAdapter(new WeekHeaderAdapter(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        calendarAdapter = new DayAdapter();
        calendarAdapter.mode = displayMode;
        ArrayList<MonthData> months = new ArrayList<>();
        if (workOrder == null) {
            Date date = null;
            for (int i = 0; i < 12; i++) {
                if (date == null) {
                    date = new Date();
                } else {
                    date = OrderUtils.getNextMonth(date);
                }
                months.add(new MonthData(date, CalendarViewNew.buildDays(date)));
            }
        } else {
            months = buildMonths(workOrder);
        }
        calendarAdapter.addData(months);
        recyclerView.setAdapter(calendarAdapter);
    }

    public class DayAdapter extends BaseQuickAdapter<MonthData, BaseViewHolder> {
        public int mode;

        public DayAdapter() {
            super(R.layout.item_normal_year_view);
        }

        @Override
        public void convert(BaseViewHolder helper, MonthData monthData) {
            // The position is used only in the log line below.
            int position = helper.getBindingAdapterPosition();
            DebugLog.log("父级刷新：position=" + position);
            TextView textView = helper.getView(R.id.tv_this_year_month);
            AppHelper.setText(textView, OrderUtils.formatYearMonth(monthData.date));
            CalendarViewNew calendarView = helper.getView(R.id.calendarView);

            Date date = monthData.date;
            int mode = this.mode;
            ArrayList<CalendarEntity> dayItems = monthData.dayItems;
            calendarView.style = mode;
            calendarView.setTime(OrderUtils.formatYearMonth(date));
            final QuickAdapterDate adapterDate = calendarView.adapter;
            // When the calendar view has no adapter, the date, mode and day items are not pushed
            // into it; only style and title are set.
            if (adapterDate != null) {
                calendarView.currentDate = date;
                adapterDate.mode = mode;
                adapterDate.setCalendarData(dayItems);
            }
            // Whatever listener the recycled view still holds is reset before a new
            // WorkDayItemListener for this holder replaces it.
            final CalendarListener listener = calendarView.itemClickListener;
            if (listener != null) {
                listener.onReset();
            }
            calendarView.setOnItemClickListener(new WorkDayItemListener(this, helper));
        }
    }

    /**
     * Pairs a month's date with the day entities shown for it. The same list is given to the
     * calendar adapter and scanned by getSelectedItems.
     */
    public class MonthData {
        public Date date;
        public ArrayList<CalendarEntity> dayItems;

        public MonthData(Date date, ArrayList<CalendarEntity> dayItems) {
            this.date = date;
            this.dayItems = dayItems;
        }
    }
}
