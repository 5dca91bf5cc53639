/*
 * Renders a month of CalendarEntity cells in a BaseAdapter, drawing each day in one of three
 * styles picked by mode. In mode 1 and mode 2, entity.type selects the background, colours and
 * state label. In mode 0 only the day number shows, coloured by highlighted and outlined when
 * selected. entities must be assigned before the adapter is used, and each real day gets a
 * CalendarDayClickListener that reports to listener and refreshes the whole grid.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.app.baselib.R;

import app.common.OrderUtils;

import java.util.ArrayList;

public class CalendarAdapter extends BaseAdapter {
    public Context context;

    /**
     * 0 means plain selectable days, and 1 and 2 mean per-type status styles; any other value
     * updates only the day number and leaves the remaining views as the recycled cell had them.
     */
    public int mode = 0;

    /**
     * Receives the clicked entity through CalendarDayClickListener; it may be null, in which case
     * clicks only refresh the grid.
     */
    public CalendarListener listener;
    /**
     * One entry per grid cell; a null entry or one with day 0 fills a slot without showing a day.
     */
    public ArrayList<CalendarEntity> entities;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads entities directly, so the list must be set before the adapter is attached to a
        // view.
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarViewHolder holder;
        // Inflates a new cell only when the grid has none to reuse; the holder rides on the view's
        // tag so a reused cell gets its holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calender, parent, false);
            holder = new CalendarViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }
        CalendarEntity entity = entities.get(position);// item上绑定的数据
        // A null entry returns the cell untouched, so a reused view keeps whatever it showed
        // before.
        if (entity == null) {
            return convertView;
        }
        // Views are looked up again on every bind, so the holder always points at this
        // convertView's children.
        holder.container = (ConstraintLayout) convertView.findViewById(R.id.item_calender_cl);
        holder.dayLayout = (LinearLayout) convertView.findViewById(R.id.item_calender_ll);
        holder.dayText = (TextView) convertView.findViewById(R.id.item_calender_day_tv);
        holder.stateText = (TextView) convertView.findViewById(R.id.item_calender_state_tv);
        holder.stateIcon = (TextView) convertView.findViewById(R.id.item_calender_state_iv);
        holder.selectLayout = (RelativeLayout) convertView.findViewById(R.id.item_calender_rl);


        // Day 0 marks a cell with no date, and its whole content is hidden.
        if (entity.day == 0) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.valueOf(entity.day));

            if (mode == 1) {

                // All four views are made visible first because a reused cell may have had some of
                // them hidden by another type's branch.
                holder.dayText.setVisibility(View.VISIBLE);
                holder.selectLayout.setVisibility(View.VISIBLE);
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.stateText.setVisibility(View.VISIBLE);

                switch (entity.type){
                    // Type 1 is the grey rest style: no select frame, the marker kept in place but
                    // invisible, and a white background.
                    case 1:
                        holder.selectLayout.setVisibility(View.GONE);
                        holder.stateIcon.setVisibility(View.INVISIBLE);
                        holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                        holder.stateText.setText("休息");
                        holder.stateText.setTextColor(Color.parseColor("#CCCCCC"));
                        holder.dayText.setTextColor(Color.parseColor("#CCCCCC"));
                        break;
                    // Type 2 shows the label with an H suffix in blue, so a label of "8" reads
                    // "8H".
                    case 2:
                        holder.selectLayout.setVisibility(View.GONE);
                        holder.stateIcon.setVisibility(View.INVISIBLE);
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_1);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#2680FF"));
                        holder.dayText.setTextColor(Color.parseColor("#2680FF"));
                        break;
                    // Types 3 to 8 share one red style with the select frame shown and differ only
                    // in the one-character marker put in stateIcon.
                    case 3:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("补");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;
                    case 4:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("迟");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;
                    case 5:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("旷");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;
                    case 6:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("缺");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;
                    case 7:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("假");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;
                    case 8:
                        holder.selectLayout.setVisibility(View.VISIBLE);
                        holder.stateIcon.setText("退");
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        holder.stateText.setTextColor(Color.parseColor("#F24751"));
                        holder.dayText.setTextColor(Color.parseColor("#F24751"));
                        break;

                    // Any other type falls back to the grey rest text on a white background.
                    default:
                        holder.selectLayout.setVisibility(View.GONE);
                        holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                        holder.stateText.setText("休息");
                        holder.stateText.setTextColor(Color.parseColor("#CCCCCC"));
                        holder.dayText.setTextColor(Color.parseColor("#CCCCCC"));
                        break;
                }

            } else if (mode == 2) {
                // Mode 2 never shows the marker or the select frame; stateIcon starts GONE, and
                // the INVISIBLE set in some cases below still leaves it unseen.
                holder.dayText.setVisibility(View.VISIBLE);
                holder.selectLayout.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.VISIBLE);

                switch (entity.type){

                    case 1:
                        holder.stateIcon.setVisibility(View.INVISIBLE);
                        holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                        holder.stateText.setText("休息");
                        holder.stateText.setTextColor(Color.parseColor("#CCCCCC"));
                        holder.dayText.setTextColor(Color.parseColor("#CCCCCC"));
                        break;
                    case 2:
                        holder.stateIcon.setVisibility(View.INVISIBLE);
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_1);
                        holder.stateText.setText(entity.label + "H");
                        // Mode 2 colours come from colour resources through OrderUtils rather than
                        // from the fixed hex values used in mode 1.
                        OrderUtils.setTextColorRes(holder.stateText, R.color.main_color);
                        OrderUtils.setTextColorRes(holder.dayText, R.color.main_color);
                        break;
                    case 3:
                        // Type 3 uses its own yellow style, while type 4 uses the red background
                        // shared with mode 1.
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_3);
                        holder.stateText.setText(entity.label + "H");
                        OrderUtils.setTextColorRes(holder.stateText, R.color.common_yellow);
                        OrderUtils.setTextColorRes(holder.dayText, R.color.common_yellow);
                        break;
                    case 4:
                        holder.dayLayout.setBackgroundResource(R.drawable.rect_dt_2);
                        holder.stateText.setText(entity.label + "H");
                        OrderUtils.setTextColorRes(holder.stateText, R.color.f24751);
                        OrderUtils.setTextColorRes(holder.dayText, R.color.f24751);
                        break;
                    case 5:
                        holder.stateIcon.setVisibility(View.INVISIBLE);
                        // Type 5 shows the fixed 上班 label with its own background instead of the
                        // hours label.
                        holder.dayLayout.setBackgroundResource(R.drawable.work_on_shape);
                        holder.stateText.setText("上班");
                        OrderUtils.setTextColorRes(holder.stateText, R.color.color_c);
                        OrderUtils.setTextColorRes(holder.dayText, R.color.color_c);
                        break;

                    default:
                        holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                        holder.stateText.setText("休息");
                        OrderUtils.setTextColorRes(holder.stateText, R.color.color_c);
                        OrderUtils.setTextColorRes(holder.dayText, R.color.color_c);
                        break;
                }
            }

            // A separate if rather than else-if, but it can only run when neither branch above
            // did.
            if (mode == 0) {
                // Mode 0 hides every status view and keeps just the day number.
                holder.selectLayout.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
                holder.stateText.setVisibility(View.GONE);

                // Highlighted days take color_c and all others take sign_yes.
                holder.dayText.setTextColor(ContextCompat.getColor(context , entity.highlighted? R.color.color_c:R.color.sign_yes));
                holder.stateText.setTextColor(ContextCompat.getColor(context , entity.highlighted? R.color.color_c:R.color.sign_yes));

                // The selected flag is the only per-day state shown in mode 0, drawn as a blue
                // outline.
                if (entity.selected) {
                    holder.dayLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_stroke_blue));
                } else {
                    holder.dayLayout.setBackgroundColor(ContextCompat.getColor(context , R.color.white));
                }

            }
            // Attached on every bind, so the listener always holds this position's current entity;
            // cells with day 0 are hidden and so take no clicks.
            holder.container.setOnClickListener(new CalendarDayClickListener(this, entity));

        }
        return convertView;
    }

    /**
     * Plain holder whose fields are filled on each bind rather than once at creation.
     */
    public static class CalendarViewHolder {
        public ConstraintLayout container;
        public LinearLayout dayLayout;
        public RelativeLayout selectLayout;
        public TextView dayText;
        public TextView stateText;
        public TextView stateIcon;

    }
}
