/*
 * Drives the two-pane work type picker: clicking a tab marks it selected in the left adapter and
 * loads that work type's next_list into the right adapter, then redraws both lists.
 */
package app.order.listener;

import com.app.baselib.bean.WorkType;
import app.order.adapter.WorkTypeTabAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

public final class GzSelectItemListener implements WorkTypeTabAdapter.OnWorkTypeClickListener {
    public final GzSelectActivity activity;

    public GzSelectItemListener(GzSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(WorkType item, int position) {
        GzSelectActivity activity = this.activity;
        activity.leftAdapter.selectedIndex = position;
        activity.leftAdapter.notifyDataSetChanged();
        // If the right adapter is not set, only the left selection changes.
        if (activity.rightAdapter != null) {
            activity.rightAdapter.setItems(item.next_list);
            activity.rightAdapter.notifyDataSetChanged();
        }
    }
}
