/*
 * Handles the time picker's confirm button: it turns the picker's hour and minute step into a
 * WorkerTime, stores it on the row view's tag and in the order's time map under the worker key,
 * and then calls onConfirm.
 */
package app.dialog;

import android.view.View;
import android.widget.TimePicker;

import com.app.baselib.bean.WorkerTime;

import java.util.Map;

public final class TimeConfirmListener implements View.OnClickListener {
    public final PickerDialogHelper host;
    public final TimePicker picker;
    public final View view;
    public final WorkerTime time;
    public final boolean isStart;
    public final Map timeMap;
    public final int key;
    public final PickerDialogHelper.PickerCallback callback;

    public TimeConfirmListener(PickerDialogHelper host, TimePicker picker, View view,
                               WorkerTime time, boolean isStart, Map timeMap, int key,
                               PickerDialogHelper.PickerCallback callback) {
        this.host = host;
        this.picker = picker;
        this.view = view;
        this.time = time;
        this.isStart = isStart;
        this.timeMap = timeMap;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        int hour = picker.getHour();
        // 分钟选择器每档代表 5 分钟
        int minute = picker.getMinute() * 5;
        WorkerTime tag;
        // An earlier edit kept on the row view is reused, so setting the start and then the end
        // accumulates on one object.
        if (view.getTag() != null) {
            tag = (WorkerTime) view.getTag();
        } else {
            tag = null;
        }
        if (tag == null) {
            // With no earlier edit, a copy of the shown time is changed, leaving the original time
            // object untouched.
            tag = new WorkerTime(time.startH, time.startM, time.endH, time.endM);
        }
        if (isStart) {
            tag.startH = hour;
            tag.startM = minute;
        } else {
            tag.endH = hour;
            tag.endM = minute;
        }
        view.setTag(tag);
        // The key is autoboxed to an Integer, matching the lookup in TimePickerInitializer.
        timeMap.put(key, tag);
        callback.onConfirm();
    }
}
