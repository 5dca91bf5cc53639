/*
 * Toggles the selection of the whole applicant list held by the activity's adapter, then redraws
 * the list.
 */
package app.worker.client.main.order.listener;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;

import app.order.adapter.WorkApplyIdsAdapter;

/**
 * Selects every applicant in the list, or clears them all when all are already selected.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final WorkerManagerApplyActivity activity;

    public SelectAllClickListener(WorkerManagerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WorkApplyIdsAdapter adapter = activity.adapter;
        if (adapter.items == null) {
            return;
        }
        // Starting at true makes an empty list count as all selected; the second loop then has
        // nothing to change.
        boolean allSelected = true;
        for (WorkApplyAdoptItem item : adapter.items) {
            allSelected &= item.isSelect;
        }
        for (WorkApplyAdoptItem item : adapter.items) {
            // If any item was unselected, every item becomes selected; only when all were selected
            // are they all cleared.
            item.isSelect = !allSelected;
        }
        adapter.notifyDataSetChanged();
    }
}
