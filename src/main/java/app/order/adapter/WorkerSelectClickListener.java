/*
 * Handles a tap on a worker row. An add entry toggles on its own, while any other row works as a
 * single choice across the adapter's whole list. Every tap then redraws the full list.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkApplyAdoptItem;

public final class WorkerSelectClickListener implements View.OnClickListener {
    public final WorkerAdoptAdapter adapter;
    public final WorkApplyAdoptItem item;

    public WorkerSelectClickListener(WorkerAdoptAdapter adapter, WorkApplyAdoptItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (item.isAdd) {
            item.isSelect ^= true;
        } else {
            // single choice: clear every other selection before toggling this one
            boolean selected = item.isSelect;
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.items.get(i).isSelect = false;
            }
            // Using the saved state lets a second tap on the selected row clear it, since the loop
            // above has already reset it.
            item.isSelect = !selected;
        }
        adapter.notifyDataSetChanged();
    }
}
