/*
 * Sets up the day picker dialog's view for a work order's start or end date and wires its cancel
 * and confirm buttons. For a start date it preselects the stored start, or today, and for "order"
 * orders it forbids earlier days. For an end date it requires a chosen start, forbids days before
 * it and preselects the stored end or the start. The chosen value is written back by
 * DateSetListener when the confirm button is tapped.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.app.baselib.R;
import com.app.baselib.bean.WorkOrderInfo;

import app.dialog.base.ViewCreatedListener;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Day picker initializer
 */
public final class DayPickerInitializer implements ViewCreatedListener {
    public final PickerDialogHelper host;
    public final WorkOrderInfo order;
    public final String type;
    public final PickerDialogHelper.PickerCallback callback;

    public DayPickerInitializer(PickerDialogHelper host, WorkOrderInfo order,
                                String type, PickerDialogHelper.PickerCallback callback) {
        this.host = host;
        this.order = order;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onViewCreated(View view) {
        DatePicker picker = view.findViewById(R.id.day_dialog_dp);
        if (TextUtils.equals(type, "starType")) {
            if (order.mStart != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(order.mStart);
                // For "order" orders the stored start is also the earliest selectable day; other
                // order types can pick earlier dates.
                if (TextUtils.equals("order", order.type)) {
                    picker.setMinDate(calendar.getTime().getTime());
                }
                // Calendar months are zero-based, as DatePicker.init expects, so the fields pass
                // through unchanged.
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            } else {
                Calendar calendar = Calendar.getInstance();
                if (TextUtils.equals("order", order.type)) {
                    // 预约单最早从明天开始
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    // Example: opened on the 10th, an "order" order can pick no earlier than the
                    // 11th, and the 11th is preselected.
                    picker.setMinDate(calendar.getTime().getTime());
                }
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }
        }
        if (TextUtils.equals(type, "endType")) {
            Date start = order.mStart;
            if (start == null) {
                // Cancels the dialog and shows a prompt, then returns before the buttons get
                // listeners.
                callback.onCancel();
                AppUtils.showToast("请先选择开始时间");
                return;
            }
            // The picker's minimum is the start's exact instant, so the start day itself stays
            // selectable.
            picker.setMinDate(start.getTime());
            Calendar calendar = Calendar.getInstance();
            Date end = order.mEnd;
            if (end == null) {
                calendar.setTime(order.mStart);
            } else {
                calendar.setTime(end);
            }
            picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        }
        // Reached for start dates and for end dates with a start; with any other type the picker
        // keeps its defaults but the buttons are still wired.
        view.findViewById(R.id.day_dialog_cancel).setOnClickListener(new CancelClickListener(callback));
        view.findViewById(R.id.day_dialog_ok).setOnClickListener(new DateSetListener(picker, type, order, callback));
    }
}
