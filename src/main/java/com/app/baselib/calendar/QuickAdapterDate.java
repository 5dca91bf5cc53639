/*
 * Binds a month grid of CalendarEntity cells through a BaseQuickAdapter. Callers load a month with
 * setCalendarData, which rebuilds both the local copy and the adapter's own list and then
 * refreshes everything. convert then styles each cell from the entity's day, highlighted,
 * selected, flagged and type values, together with the adapter-wide mode. Mode 1 labels selected
 * days as a start and mode 2 as an end, mode 3 labels work and rest days by type, and any other
 * mode adds no label. Click handling goes to QuickAdapterClickListener, which receives the
 * adapter, the entity and the holder.
 */
package com.app.baselib.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.baselib.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.calendar.QuickAdapterClickListener;
import app.common.OrderUtils;

import java.util.ArrayList;
import app.util.AppHelper;

public class QuickAdapterDate extends BaseQuickAdapter<CalendarEntity, QuickAdapterDate.CalendarViewHolder> {

    /**
     * Used only to resolve color resources in convert.
     */
    public Context context;
    /**
     * Selects the labelling rule in convert: 1 is start, 2 is end, and 3 is work or rest by type;
     * the default 0 matches no case. Cells that are already bound keep their look until the
     * adapter refreshes.
     */
    public int mode = 0;
    /**
     * Local copy of the last list given to setCalendarData, kept alongside the adapter's own data
     * list.
     */
    public ArrayList<CalendarEntity> calendarDays;
    public CalendarListener selectListener;


    public QuickAdapterDate(Context mContext) {
        super(R.layout.item_calender_new);
        this.context = mContext;
    }

    @SuppressLint("SimpleDateFormat")
    public void setCalendarData(ArrayList<CalendarEntity> calendarDoubles) {
        // Created on the first load, then reused and cleared on each later load.
        if (calendarDays == null) {
            calendarDays = new ArrayList<>();
        }
        calendarDays.clear();
        // Both lists are emptied first, so an argument that AppHelper.isNotEmpty rejects leaves
        // the grid blank rather than showing the previous month.
        getData().clear();
        if (AppHelper.isNotEmpty(calendarDoubles)) {
            calendarDays.addAll(calendarDoubles);
            getData().addAll(calendarDays);
        }
        // A full refresh, because any position may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void convert(final CalendarViewHolder viewHolder, final CalendarEntity calendarDouble) {
        // Day 0 marks a padding cell with no date: its content is hidden and its label cleared, so
        // a recycled view shows nothing.
        if (calendarDouble.day == 0) {
            //不存在的日期
            viewHolder.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.stateText.setText("");
            viewHolder.calendarContainer.setVisibility(View.GONE);
        } else {
            viewHolder.calendarContainer.setVisibility(View.VISIBLE);
            viewHolder.dayText.setText(String.valueOf(calendarDouble.day));
            viewHolder.dayText.setVisibility(View.VISIBLE);
            // For real days the state layout is always hidden; only the state text carries a
            // label.
            viewHolder.stateLayout.setVisibility(View.GONE);
            viewHolder.stateText.setVisibility(View.VISIBLE);
            int type = calendarDouble.type;

            // iconColor ends as the day-number color, and todayColor feeds the state text of
            // flagged days. The first matching case wins: highlighted gives color_c to both;
            // selected, or a mode 3 work or rest day, gives a white number; flagged keeps a
            // color_c number with a main_color label; any other day gets text_color.
            int iconColor = R.color.color_c;
            int todayColor;

            if (calendarDouble.highlighted) {
                todayColor = iconColor;
            } else if (calendarDouble.selected) {
                todayColor = iconColor;
                iconColor = R.color.white;
            } else if (mode == 3 && (type == 1 || type == 2)) {
                todayColor = iconColor;
                iconColor = R.color.white;
            } else if (calendarDouble.flagged) {
                todayColor = R.color.main_color;
            } else {
                todayColor = iconColor;
                iconColor = R.color.text_color;
            }

            // the state text takes the day color unless the entry is flagged
            int stateColor = !calendarDouble.flagged ? iconColor : todayColor;
            // Example: a selected, unflagged day in mode 1 gets white number and state text, which
            // the switch below places on work_on_shape_new with the label 开始.
            OrderUtils.setTextColorRes(viewHolder.dayText, iconColor);
            OrderUtils.setTextColorRes(viewHolder.stateText, stateColor);
            // Reset to white before the mode switch so a recycled view never keeps a shape from
            // another day; the switch overrides it only for labelled days.
            viewHolder.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            // Flagged days always read 今天; otherwise the text is cleared so a recycled view drops
            // an earlier label.
            if (calendarDouble.flagged) {
                viewHolder.stateText.setText("今天");
            } else {
                viewHolder.stateText.setText("");
            }

            // Highlighted and flagged days skip the mode labels and get no click listener.
            // Example: a day that is both highlighted and flagged shows a color_c number, 今天 in
            // color_c on white, and ignores taps.
            if (!calendarDouble.highlighted && !calendarDouble.flagged) {
                switch (mode) {
                    case 1:
                        //开始
                        if (calendarDouble.selected) {
                            viewHolder.dayLayout.setBackgroundResource(R.drawable.work_on_shape_new);
                            viewHolder.stateText.setText("开始");
                        }
                        break;
                    case 2:
                        //结束
                        if (calendarDouble.selected) {
                            viewHolder.dayLayout.setBackgroundResource(R.drawable.work_on_shape_new);
                            viewHolder.stateText.setText("结束");
                        }
                        break;
                    case 3:
                        // Mode 3 ignores selected and looks only at type: 1 draws the work shape
                        // with 上班, 2 draws work_off_shape with 休息, and other types keep the white
                        // background with no label but stay clickable.
                        if (type == 1) {
                            viewHolder.dayLayout.setBackgroundResource(R.drawable.work_on_shape_new);
                            viewHolder.stateText.setText("上班");
                        } else if (type == 2) {
                            viewHolder.dayLayout.setBackgroundResource(R.drawable.work_off_shape);
                            viewHolder.stateText.setText("休息");
                        }
                        break;
                }
                // The listener is attached only on this path; other days have it cleared so a
                // recycled view does not keep a listener from an earlier day.
                viewHolder.calendarContainer.setOnClickListener(new QuickAdapterClickListener(this, calendarDouble, viewHolder));
            } else {
                viewHolder.calendarContainer.setOnClickListener(null);
            }
        }
    }

    /**
     * Holds the five views of one item, looked up once when the holder is created so that convert
     * does not search the view tree on each bind.
     */
    public static class CalendarViewHolder extends BaseViewHolder {
        public ConstraintLayout calendarContainer;

        public LinearLayout dayLayout;

        public TextView dayText;

        public TextView stateText;

        public RelativeLayout stateLayout;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            calendarContainer = itemView.findViewById(R.id.item_calender_cl);
            dayLayout = itemView.findViewById(R.id.item_calender_ll);
            dayText = itemView.findViewById(R.id.item_calender_day_tv);
            stateText = itemView.findViewById(R.id.item_calender_state_tv);
            stateLayout = itemView.findViewById(R.id.item_calender_rl);
        }
    }

}
