/*
 * Passes a tab click on to the tab adapter's work type listener, together with the work type and
 * the position it had when bound.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkType;

public final class WorkTypeClickListener implements View.OnClickListener {

    public final WorkTypeTabAdapter.TabViewHolder holder;
    public final WorkType workType;
    public final int position;

    public WorkTypeClickListener(WorkTypeTabAdapter.TabViewHolder holder, WorkType workType, int position) {
        this.holder = holder;
        this.workType = workType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WorkTypeTabAdapter.TabViewHolder holder = this.holder;
        WorkType workType = this.workType;
        int position = this.position;


        // The listener is read through the holder's adapter when the click happens, so a listener
        // set after binding still receives it. A null listener makes the click a no-op.
        WorkTypeTabAdapter.OnWorkTypeClickListener listener = holder.adapter.listener;
        if (listener != null) {
            // The position comes from bind time, not from the holder's current adapter position,
            // so it can be out of date if the list has changed since.
            listener.onItemClick(workType, position);
        }
    }
}
