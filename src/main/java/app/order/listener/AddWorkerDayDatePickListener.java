package app.order.listener;

import android.view.View;
import android.widget.DatePicker;

import app.common.OrderUtils;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

import java.util.Objects;

/**
 * Confirms the date picker. It stores the date, shows start and end text, closes the dialog, then
 * reloads.
 */
public final class AddWorkerDayDatePickListener implements View.OnClickListener {
    public final  AddWorkerOrDayActivity activity;

    public final DatePicker picker;

    @Override
    public final void onClick(View v) {
      AddWorkerOrDayActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // Both labels derive from this one selectedDate, so start and end always match the same
      // pick.
      activity.selectedDate = AppUtils.getDateFromPicker(picker);
      String showDate = OrderUtils.formatDate(activity.selectedDate);
      String showEndDate = OrderUtils.formatDate(activity.selectedDate);
      activity.dateView.setText(showDate);
      activity.endDateView.setText(showEndDate);
      ((ConfigDialogFragment) activity.dialog).dismiss();

      activity.loadData();
    }

    public AddWorkerDayDatePickListener(AddWorkerOrDayActivity activity, DatePicker picker) {
      this.activity = activity;
      this.picker = picker;
    }
}
