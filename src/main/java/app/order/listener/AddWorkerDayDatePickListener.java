/*
 * Handles the confirm tap in the end-date picker dialog on the add-worker-or-day screen. It reads
 * the picked date into the activity's selectedEndDate and shows that date both as a date and as a
 * weekday. It then closes the dialog held in activity.dialog.
 */
package app.order.listener;

import android.view.View;
import android.widget.DatePicker;

import app.common.OrderUtils;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

import java.util.Objects;

public final class AddWorkerDayDatePickListener implements View.OnClickListener {
    public final  AddWorkerOrDayActivity activity;

    public final DatePicker picker;

    @Override
    public final void onClick(View v) {
      AddWorkerOrDayActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // The end date label and its weekday both come from this one pick.
      activity.selectedEndDate = AppUtils.getDateFromPicker(picker);
      // selectedEndDate is stored before formatting, so both labels and any later reader of the
      // field use the same value.
      String showDate = OrderUtils.formatDate(activity.selectedEndDate);
      String showEndDate = OrderUtils.formatWeek(activity.selectedEndDate);
      activity.endDateText.setText(showDate);
      activity.endWeekText.setText(showEndDate);
      ((ConfigDialogFragment) activity.dialog).dismiss();

    }

    /**
     * picker is kept for the click and must be the DatePicker of the dialog that activity.dialog
     * shows, since the date is read from it at tap time.
     */
    public AddWorkerDayDatePickListener(AddWorkerOrDayActivity activity, DatePicker picker) {
      this.activity = activity;
      this.picker = picker;
    }
}
