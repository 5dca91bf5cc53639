package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * Row click in the order-confirm list: while the list is editable, opens the work type's
 * settings.
 */
public final class WorkTypeItemClickListener implements View.OnClickListener {
    public final OrderEnsureWorkTypeAdapter adapter;
    public final WorkTypeItem item;

    public WorkTypeItemClickListener(OrderEnsureWorkTypeAdapter adapter, WorkTypeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // editable is read on each click, so changing it takes effect without rebinding the rows.
        // Otherwise the tap is ignored.
        if (adapter.editable) {
            WorkerSetActivity.start(adapter.context, item);
        }
    }
}
