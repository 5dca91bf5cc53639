package app.client.main.core.ui.order;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import java.util.List;

/**
 * While the sub-type list scrolls, highlights the category of its first visible row in the left
 * list. Skipped while a tab click is in charge (hasLoaded).
 */
public final class SubTypeScrollListener extends RecyclerView.OnScrollListener {
    public final WorkerTypeChoiceActivity activity;

    public SubTypeScrollListener(WorkerTypeChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Set while a tab click scrolls this list itself, so the clicked category stays selected.
        if (activity.hasLoaded) {
            return;
        }
        List<WorkTypeItem> items = activity.subTypeAdapter.items;
        int first = activity.subLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition is -1 while nothing is laid out. The size check also covers
        // a list changed since the scroll began.
        if (items == null || first < 0 || first >= items.size()) {
            return;
        }
        // Maps the row's parent id (pid) to that category's index in the left list.
        int left = WorkerTypeChoiceActivity.getLeftPosition(activity, items.get(first).pid);
        activity.workTypeAdapter.selectedIndex = left;
        activity.workTypeAdapter.notifyDataSetChanged();
        // Keeps the highlighted category visible in the left list.
        activity.workTypeList.scrollToPosition(left);
    }
}
