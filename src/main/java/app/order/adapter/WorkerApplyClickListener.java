/*
 * Opens WorkerManagerApplyActivity for the WorkerManager held by a WorkerAdoptAdapter. It sends
 * work_type_text as the "title" extra, along with order_id and the manager's id. All of these
 * values are read from the adapter when the click arrives.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkerManager;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;

import app.text.StringBuilderUtils;

public final class WorkerApplyClickListener implements View.OnClickListener {
    public final WorkerAdoptAdapter owner;

    public WorkerApplyClickListener(WorkerAdoptAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        WorkerManager manager = owner.manager;
        String work_type_text = manager.work_type_text;
        String order_id = manager.order_id;
        String id = manager.id;
        // reading the static field triggers class initialization
        int flag = WorkerManagerApplyActivity.DEFAULT_CODE;
        // StringBuilderUtils.createIntent builds the intent with the title extra, and the other
        // two extras are added before the activity starts.
        Intent intent = StringBuilderUtils.createIntent(context, WorkerManagerApplyActivity.class, "title", work_type_text);
        intent.putExtra("order_id", order_id);
        // The manager's own id is sent under the "workType_id" key.
        intent.putExtra("workType_id", id);
        context.startActivity(intent);
    }
}
