/*
 * Adds one more working-time slot on the worker setup screen, copying it from the default map in
 * the static workOrderInfo, then asks the activity to refresh. The slot map lives on the class
 * rather than on the instance, so every screen of this type shares it.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.Map;
import java.util.Objects;

public final class WorkerSetTimeClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetTimeClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WorkerSetActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Map map = WorkerSetActivity.workOrderInfo.mWorkerTimeMap;
        // size is the entry count minus one and is read once: with one entry it is 0 and key 1 is
        // added, with two it is 1 and key 2 is added, and with three or more nothing changes, so
        // each click adds at most one slot.
        int size = map.size() - 1;
        // add the next default time slot
        if (size == 0) {
            map.put(1, WorkerSetActivity.workOrderInfo.mWorkerTimeMapDef.get(1));
        }
        if (size == 1) {
            map.put(2, WorkerSetActivity.workOrderInfo.mWorkerTimeMapDef.get(2));
        }
        // Refresh runs on every click, even when no slot was added.
        activity.refresh();
    }
}
