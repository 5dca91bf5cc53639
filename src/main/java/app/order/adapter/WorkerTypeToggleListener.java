/*
 * Toggles a department header in the worker choice list and copies the header's new state to every
 * user row of that department.
 */
package app.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.WorkerChoiceItem;

/**
 * Department header toggle: selects or clears the header and every user of that department.
 */
public final class WorkerTypeToggleListener implements View.OnClickListener {
    public final WorkerChoiceAdapter adapter;
    public final WorkerChoiceItem item;
    public final int position;

    public WorkerTypeToggleListener(WorkerChoiceAdapter adapter, WorkerChoiceItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        item.isSelect = !item.isSelect;
        for (WorkerChoiceItem cur : adapter.items) {
            // User rows are those with itemType 1 whose department equals the header's gID;
            // TextUtils.equals treats two nulls as equal, so a null gID also matches users whose
            // department is null.
            if (cur.itemType == 1 && TextUtils.equals(cur.department, item.gID)) {
                cur.isSelect = item.isSelect;
            }
        }
        // The whole list is refreshed because the matching user rows can sit anywhere in it.
        adapter.notifyDataSetChanged();
    }
}
