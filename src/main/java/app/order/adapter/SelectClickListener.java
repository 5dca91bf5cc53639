/*
 * Single-choice selection for WorkApplyRadioAdapter: tapping a row clears isSelect on every other
 * row, flips the tapped row, and redraws the list.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;

public final class SelectClickListener implements View.OnClickListener {
    public final WorkApplyRadioAdapter owner;
    public final int position;
    public final WorkApplyAdoptItem item;

    public SelectClickListener(WorkApplyRadioAdapter owner, int position, WorkApplyAdoptItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < owner.items.size(); i++) {
            // The row at position is skipped here, so position must be the index of item in
            // owner.items.
            if (i != position) {
                owner.items.get(i).isSelect = false;
            }
        }
        // XOR with true flips the flag, so tapping the row that is already selected leaves no row
        // selected (true ^ true is false).
        item.isSelect ^= true;
        owner.notifyDataSetChanged();
    }
}
