/*
 * A click listener that opens WorkerSetActivity for one work-type item, using the owning
 * OrderPutAdapter's context.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class WorkerSetClickListener implements View.OnClickListener {
    public final OrderPutAdapter presenter;
    public final WorkTypeItem workType;

    @Override
    public final void onClick(View it) {
        OrderPutAdapter adapter = this.presenter;
        WorkTypeItem workType = this.workType;
        // presenter must be non-null; its context is read at click time, not when the listener is
        // built.
        WorkerSetActivity.start(adapter.context, workType);
    }

    public WorkerSetClickListener(OrderPutAdapter presenter, WorkTypeItem workType) {
        this.presenter = presenter;
        this.workType = workType;
    }
}
