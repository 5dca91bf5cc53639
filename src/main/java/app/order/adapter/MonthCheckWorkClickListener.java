/*
 * Click listener that starts MonthCheckWorkAllActivity for one work-detail order. It passes the
 * adapter's context and label along with the item's order id and order type.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkDetailsOrderItem;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

public final class MonthCheckWorkClickListener implements View.OnClickListener {
    public final WorkDetailsOrderAdapter holder;
    public final WorkDetailsOrderItem detail;

    public MonthCheckWorkClickListener(WorkDetailsOrderAdapter workDetailsOrderAdapter,
                                WorkDetailsOrderItem workDetailsOrderItem) {
        this.holder=workDetailsOrderAdapter;
        this.detail=workDetailsOrderItem;
    }

    @Override
    public final void onClick(View view) {
        WorkDetailsOrderAdapter info=this.holder;
        WorkDetailsOrderItem item= this.detail;
        // Both adapter fields are read at click time, and the last argument is always true for
        // launches from this listener.
        MonthCheckWorkAllActivity.start(info.context,item.order_id,info.label,item.order_type,true);
    }
}
