/*
 * Opens the month-check screen for one work type when its view is clicked. The intent extras come
 * from the work type's order id and id, together with the owning adapter's context, headerText and
 * subtitle. These values are read at click time, so later changes to the adapter are picked up.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkDetailsType;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkTypeActivity;

public final class MonthCheckClickListener implements View.OnClickListener {

    public final WorkDetailsTypeAdapter owner;
    public final WorkDetailsType workType;

    public MonthCheckClickListener(WorkDetailsTypeAdapter owner, WorkDetailsType workType) {
        this.owner = owner;
        this.workType = workType;
    }

    @Override
    public final void onClick(View view) {
        WorkDetailsTypeAdapter owner = this.owner;
        final WorkDetailsType workType = this.workType;
        Context context = owner.context;
        String dateText = owner.headerText;
        String orderId = workType.order_id;
        String workTypeId = workType.id;
        String type = owner.subtitle;
        final Intent intent = new Intent(context, MonthCheckWorkTypeActivity.class);
        // The "data" extra carries the adapter's header text. The "order_type" extra carries its
        // subtitle.
        intent.putExtra("data", dateText);
        intent.putExtra("orderId", orderId);
        intent.putExtra("workTypeId", workTypeId);
        intent.putExtra("order_type", type);
        context.startActivity(intent);
    }
}
