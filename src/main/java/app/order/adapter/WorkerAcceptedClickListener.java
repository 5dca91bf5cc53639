/*
 * Opens WorkerManagerAcceptedActivity for the adapter's current manager, started from the
 * adapter's context. The manager is read at click time, not at construction. Its work type text,
 * order id, id and status go in as the extras "title", "order_id", "workType_id" and "orderState".
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkerManager;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerAcceptedActivity;

public final class WorkerAcceptedClickListener implements View.OnClickListener {
    public final WorkerAdoptAdapter owner;

    public WorkerAcceptedClickListener(WorkerAdoptAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        WorkerAdoptAdapter acv = owner;
        Context cc = acv.context;
        // Taken from the adapter at click time, so it reflects whatever manager the adapter holds
        // when tapped.
        WorkerManager manager = acv.manager;
        String the_worker_title = manager.work_type_text;
        String the_worker_order_id = manager.order_id;
        String the_worker_id = manager.id;
        String status = manager.status;
        Intent intent = new Intent(cc, WorkerManagerAcceptedActivity.class);
        intent.putExtra("title", the_worker_title);
        intent.putExtra("order_id", the_worker_order_id);
        intent.putExtra("workType_id", the_worker_id);
        intent.putExtra("orderState", status);
        cc.startActivity(intent);
    }
}
