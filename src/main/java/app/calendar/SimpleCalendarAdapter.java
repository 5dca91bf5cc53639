/*
 * Shows a month of CalendarEntity cells in a fixed style with just two looks: type 2 days are
 * outlined work days, and every other type is a rest day. Cells with day 0 are hidden, and no
 * click handling is attached. entities must be assigned before the adapter is used.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.baselib.R;

import java.util.ArrayList;

public class SimpleCalendarAdapter extends BaseAdapter {
    public Context context;
    /**
     * Read without a null check by getCount, getItem and getView.
     */
    public ArrayList<CalendarEntity> entities;

    public SimpleCalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleCalendarViewHolder holder;
        // Reuses a recycled cell when one is given, and the holder travels on the view's tag.
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters on the root of
            // item_calender_simple are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calender_simple, null);
            holder = new SimpleCalendarViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (SimpleCalendarViewHolder) convertView.getTag();
        }
        CalendarEntity entity = entities.get(position);
        // A null entry returns the cell as it was, keeping any content from its previous use.
        if (entity == null) {
            return convertView;
        }
        holder.container = (ConstraintLayout) convertView.findViewById(R.id.item);
        holder.dayLayout = (LinearLayout) convertView.findViewById(R.id.ll);
        holder.dayText = (TextView) convertView.findViewById(R.id.tv_day);
        holder.stateText = (TextView) convertView.findViewById(R.id.tv_state);

        // Day 0 marks a cell with no date, and its content is hidden.
        if (entity.day == 0) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.valueOf(entity.day));

                // Only type 2 gets the blue outline and the work label; all other values,
                // including 0 and 1, take the white rest look.
                if (entity.type == 2) {
                    holder.dayLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_stroke_blue));
                    // Highlighted days use color_c in both branches; otherwise type 2 uses
                    // sign_yes and the rest look uses black.
                    holder.dayText.setTextColor(ContextCompat.getColor(context , entity.highlighted? R.color.color_c:R.color.sign_yes));
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.color_c));
                    holder.stateText.setText("上班");
                } else {
                    holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                    holder.dayText.setTextColor(ContextCompat.getColor(context , entity.highlighted? R.color.color_c:R.color.black));
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.color_c));
                    holder.stateText.setText("休息");
                }
        }
        return convertView;
    }

    public class SimpleCalendarViewHolder {
        public ConstraintLayout container;
        public LinearLayout dayLayout;
        public TextView dayText;
        public TextView stateText;

    }


}
