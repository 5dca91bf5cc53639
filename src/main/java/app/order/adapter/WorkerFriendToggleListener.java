/*
 * Toggles the selection of one worker-friend row and redraws only that row.
 */
package app.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkerFriendChoiceItem;

import java.util.Objects;

public final class WorkerFriendToggleListener implements View.OnClickListener {

    public final WorkerFriendChoiceAdapter adapter;
    public final WorkerFriendChoiceItem item;
    public final int position;

    public WorkerFriendToggleListener(WorkerFriendChoiceAdapter adapter, WorkerFriendChoiceItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RecyclerView.Adapter adapter = this.adapter;
        WorkerFriendChoiceItem item = this.item;
        int position = this.position;

        // Fails fast with NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(adapter);
        item.isSelect = !item.isSelect;
        // Only the row at the position captured at bind time is redrawn. If the list changed after
        // binding, a different row may be refreshed while the item's flag still changes.
        adapter.notifyItemChanged(position);
    }
}
