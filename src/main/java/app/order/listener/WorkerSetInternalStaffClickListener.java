/*
 * On click, starts WorkerTypeActivity with the type extra 1 and the static
 * WorkerSetActivity.workOrderInfo as the selectInfo extra.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeActivity;

/**
 * Opens worker selection with type 1 (the company's own staff), passing the current order info.
 */
public final class WorkerSetInternalStaffClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetInternalStaffClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, WorkerTypeActivity.class);
        intent.putExtra("type", 1);
        // The static field is read at click time, so the latest changes to the order info are
        // passed along. If it is null, a null extra is passed.
        intent.putExtra("selectInfo", WorkerSetActivity.workOrderInfo);
        activity.startActivity(intent);
    }
}
