/*
 * Opens ResumeActivity for a WorkApplyAdoptItem row, using the context of the
 * WorkApplyRadioAdapter owner and the item's id.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeOpenClickListener implements View.OnClickListener {
    public final WorkApplyRadioAdapter owner;
    public final WorkApplyAdoptItem item;

    public ResumeOpenClickListener(WorkApplyRadioAdapter owner, WorkApplyAdoptItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The owner's context and item.id are read at click time and passed straight to
        // ResumeActivity.start.
        ResumeActivity.start(owner.context, item.id);
    }
}
