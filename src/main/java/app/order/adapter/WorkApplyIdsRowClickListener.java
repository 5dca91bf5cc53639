/*
 * Multi-select row click handler that flips one applicant's isSelect flag and asks the adapter to
 * rebind only that row.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;

/**
 * Multi-select: flips this applicant's selection only.
 */
public final class WorkApplyIdsRowClickListener implements View.OnClickListener {
    public final WorkApplyIdsAdapter owner;
    public final WorkApplyAdoptItem item;
    public final int position;

    public WorkApplyIdsRowClickListener(WorkApplyIdsAdapter owner, WorkApplyAdoptItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // XOR with true flips the flag, so false becomes true and true becomes false.
        item.isSelect ^= true;
        // position is the one captured at bind time; only that row is redrawn, and every other
        // selection stays as it was.
        owner.notifyItemChanged(position);
    }
}
