/*
 * Handles the day picker's confirm button: it reads the chosen date from the picker, stores it on
 * the work order as start or end, and then calls the callback's onConfirm.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.app.baselib.bean.WorkOrderInfo;

import app.util.AppUtils;

import java.util.Date;

public final class DateSetListener implements View.OnClickListener {
    public final DatePicker picker;
    public final String type;
    public final WorkOrderInfo order;
    public final PickerDialogHelper.PickerCallback callback;

    public DateSetListener(DatePicker picker, String type,
                           WorkOrderInfo order, PickerDialogHelper.PickerCallback callback) {
        this.picker = picker;
        this.type = type;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        final Date date = AppUtils.getDateFromPicker(picker);
        // Only the exact "starType" writes mStart; "endType" and any other value write mEnd.
        if (TextUtils.equals(type, "starType")) {
            order.mStart = date;
        } else {
            order.mEnd = date;
        }
        callback.onConfirm();
    }
}
