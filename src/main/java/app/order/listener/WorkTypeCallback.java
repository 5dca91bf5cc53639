/*
 * On a work type tap, copies pid into work_type and id into work_type_child. It then starts
 * WorkerSetActivity with the item, the order id and the manager flag, asking for a result with
 * request code 100.
 */
package app.order.listener;

import android.content.Intent;

import app.order.adapter.WorkTypeItemAdapter;
import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import java.util.Objects;

public final class WorkTypeCallback implements WorkTypeItemAdapter.ItemCallback {
    public final  WorkerTypeChoiceActivity activity;

    public final void onItemClick(WorkTypeItem data, int position) {
      WorkerTypeChoiceActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // The passed item itself is changed, so the adapter's list also holds these new values.
      data.work_type = data.pid;
      data.work_type_child = data.id;
      Intent intent = new Intent(activity.activity, WorkerSetActivity.class);
      intent.putExtra("WorkTypeItem", data);
      intent.putExtra("id", activity.orderId);
      intent.putExtra("isSelectManager", activity.isSelectManager);
      activity.startActivityForResult(intent, 100);
    }

    public WorkTypeCallback(WorkerTypeChoiceActivity workerTypeChoiceActivity) {
      this.activity=workerTypeChoiceActivity;
    }
}
