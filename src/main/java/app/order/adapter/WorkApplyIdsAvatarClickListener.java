/*
 * Click handler for an applicant's avatar that opens the resume screen for that applicant through
 * the owning adapter's context.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

/**
 * Opens the applicant's resume.
 */
public final class WorkApplyIdsAvatarClickListener implements View.OnClickListener {
    public final WorkApplyIdsAdapter owner;
    public final WorkApplyAdoptItem item;

    public WorkApplyIdsAvatarClickListener(WorkApplyIdsAdapter owner, WorkApplyAdoptItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // item.id is read at click time from the item captured when the listener was made during
        // binding.
        ResumeActivity.start(owner.context, item.id);
    }
}
