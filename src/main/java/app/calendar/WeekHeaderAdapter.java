/*
 * Supplies the seven one-character weekday labels to a grid, one cell per day starting with
 * Sunday. Each cell is a centered gray TextView 32 dp high, built once and then reused whenever
 * the grid passes back a recycled view.
 */
package app.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.baselib.R;

import app.common.OrderUtils;

/**
 * Week-day header row of the calendar grids. Sunday comes first, matching the leading blanks the
 * calendars add from Calendar.DAY_OF_WEEK.
 */
public class WeekHeaderAdapter extends BaseAdapter {
    /**
     * Index 0 is Sunday, so a Calendar.DAY_OF_WEEK value minus one picks the label. getCount
     * follows this array's length, so the adapter always reports seven items.
     */
    public static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public Context context;

    public WeekHeaderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return WEEK_DAYS.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK_DAYS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has its size, gravity and color, so only its text is set again.
        // A null convertView means a fresh cell must be built first.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OrderUtils.dpToPx(32.0F)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
        }
        textView.setText(WEEK_DAYS[position]);
        return textView;
    }
}
