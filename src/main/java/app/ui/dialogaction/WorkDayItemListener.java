/*
 * Reacts to a day picked in one month row of the work-day dialog, with behaviour chosen by the
 * adapter's mode. In modes 1 and 2, it clears the first selected day found in each other month row
 * and redraws a row. In mode 3, it flips the picked day between types 1 and 2 and redraws its own
 * row. Date changes and resets do nothing.
 */
package app.ui.dialogaction;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;

import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.util.AppHelper;

import java.util.Date;

public class WorkDayItemListener implements CalendarListener {

    public final WorkDayCircleDialog.DayAdapter dialog;
    public final BaseViewHolder holder;

    public WorkDayItemListener(WorkDayCircleDialog.DayAdapter dialog, BaseViewHolder helper) {

        this.dialog = dialog;
        this.holder = helper;
    }

    @Override
    public void onDateChanged(Date date) {


    }

    @Override
    public void onEntitySelected(CalendarEntity entity) {
        int mode = dialog.mode;
        if (mode == 1 || mode == 2) {
            //先遍历重置
            int index = -1;
            // index keeps the last row in which a day was deselected. If it stays -1, nothing was
            // cleared and no row is redrawn.
            for (int i = 0; i < dialog.getItemCount(); i++) {
                // The row bound to this holder is skipped, so its own selected days stay as they
                // are.
                if (i == holder.getBindingAdapterPosition()) continue;
                WorkDayCircleDialog.MonthData item = dialog.getItem(i);
                if (item == null) continue;
                if (AppHelper.isEmpty(item.dayItems)) continue;
                for (CalendarEntity day : item.dayItems) {
                    if (day.selected) {
                        day.selected = false;
                        index = i;
                        // Only the first selected day in a row is cleared before moving to the
                        // next row.
                        break;
                    }
                }
            }
            if (index != -1) {
                dialog.notifyItemChanged(index);
            }
        } else if (mode == 3) {
            // 在类型 1 和 2 之间切换
            if (entity.type == 1 || entity.type == 2) {
                // Type 1 becomes 2 and type 2 becomes 1. Any other type is left unchanged and no
                // redraw happens.
                entity.type = entity.type == 1 ? 2 : 1;
                dialog.notifyItemChanged(holder.getBindingAdapterPosition());
            }
        }
    }

    @Override
    public void onReset() {

    }
}
