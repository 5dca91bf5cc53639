/*
 * Click handler that opens the resume screen for one application row through the owning adapter's
 * context.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.ApplyOrderItem;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

/**
 * Opens the applicant's resume for this application.
 */
public final class ApplyOrderRowClickListener implements View.OnClickListener {
    public final ApplyOrderAdapter owner;
    public final ApplyOrderItem item;

    public ApplyOrderRowClickListener(ApplyOrderAdapter owner, ApplyOrderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // It passes item.id, not order_id, so the resume screen gets the row's own id.
        ResumeActivity.start(owner.context, item.id);
    }
}
