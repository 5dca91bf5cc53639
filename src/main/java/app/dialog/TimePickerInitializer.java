/*
 * Prepares the time picker dialog for one worker's start or end time. It turns the minute wheel
 * into twelve 5-minute steps, loads the worker's saved time or its default, and preselects the
 * hour and step in 24-hour mode. The onViewCreated argument is the dialog content, while the view
 * field is the row view whose tag TimeConfirmListener uses to hold the edited time.
 */
package app.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.app.baselib.R;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkerTime;

import app.dialog.base.ViewCreatedListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * Time picker initializer with 5-minute steps
 */
public final class TimePickerInitializer implements ViewCreatedListener {
    public final PickerDialogHelper host;
    public final WorkOrderInfo order;
    public final int workerIndex;
    public final boolean isStart;
    public final PickerDialogHelper.PickerCallback callback;
    public final View view;

    public TimePickerInitializer(PickerDialogHelper host, WorkOrderInfo order, int workerIndex,
                                 boolean isStart, PickerDialogHelper.PickerCallback callback, View view) {
        this.host = host;
        this.order = order;
        this.workerIndex = workerIndex;
        this.isStart = isStart;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onViewCreated(View view) {
        TimePicker picker = (TimePicker) view.findViewById(R.id.time_dialog_start_tp);
        try {
            // 通过系统内部 id 找到分钟选择器，改为每 5 分钟一档
            NumberPicker minutePicker = (NumberPicker) picker.findViewById(Resources.getSystem()
                    .getIdentifier("minute", "id", "android"));
            // Indexes 0 to 11 show "00" to "55"; example: index 3 shows "15".
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(11);
            ArrayList<String> minutes = new ArrayList<>();
            for (int i = 0; i < 60; i += 5) {
                minutes.add(String.format("%02d", i));
            }
            minutePicker.setDisplayedValues(minutes.toArray(new String[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map timeMap = order.mWorkerTimeMap;
        // A saved time for this worker takes priority; otherwise the default map supplies it.
        WorkerTime time = (WorkerTime) (timeMap.get(workerIndex) == null
                ? order.mWorkerTimeMapDef.get(workerIndex) : timeMap.get(workerIndex));
        picker.setIs24HourView(Boolean.TRUE);
        if (isStart) {
            picker.setHour(time.startH);
            // Minutes become a step index by integer division; example: 37 gives 7, shown as "35".
            picker.setMinute(time.startM / 5);
        } else {
            picker.setHour(time.endH);
            picker.setMinute(time.endM / 5);
        }
        view.findViewById(R.id.time_dialog_cancel).setOnClickListener(new TimeCancelClickListener(callback));
        // Cancel only calls onCancel; confirm writes the new time as described above.
        view.findViewById(R.id.time_dialog_ok)
                .setOnClickListener(new TimeConfirmListener(host, picker, this.view, time, isStart, timeMap, workerIndex, callback));
    }
}
