/*
 * Toggles one worker in a grouped worker picker and keeps that worker's department header in step.
 * A header row is an item of itemType 2 whose gID equals the department id. Deselecting a worker
 * clears its header. Selecting one sets the header only if every user of that department in
 * workerChoices is selected. The whole list is refreshed afterwards because the header row can
 * change along with the tapped row.
 */
package app.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.WorkerChoice;
import com.app.baselib.bean.WorkerChoiceItem;

import java.util.List;
import java.util.Objects;

public final class WorkerChoiceToggleListener implements View.OnClickListener {

    public final WorkerChoiceAdapter adapter;
    public final WorkerChoiceItem item;
    public final int position;

    public WorkerChoiceToggleListener(WorkerChoiceAdapter adapter, WorkerChoiceItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WorkerChoiceAdapter adapter = this.adapter;
        WorkerChoiceItem item = this.item;
        int position = this.position;

        Objects.requireNonNull(adapter);
        // A negative position leaves the item's flag as it is, and only the header is brought into
        // line with the flag's current value.
        if (position >= 0) {
            item.isSelect = !item.isSelect;
        }

        if (!item.isSelect) {
            //取消组选中状态
            for (int i = 0; i < adapter.items.size(); i++) {
                WorkerChoiceItem cur = adapter.items.get(i);
                if (cur.itemType == 2 && TextUtils.equals(cur.gID, item.department)) {
                    cur.isSelect = false;
                    break;
                }
            }
        } else {
            // the group is selected only when every user in its department is selected
            boolean allChoice = true;
            // Scans the department groups for the one whose id equals the worker's department,
            // then checks each of its users. With three users of whom two are selected, allChoice
            // ends false. If no group matches, allChoice stays true.
            for (int i = 0; i < adapter.workerChoices.size(); i++) {
                WorkerChoice cur = adapter.workerChoices.get(i);
                if (TextUtils.equals(item.department, cur.id)) {
                    List<WorkerChoiceItem> users = cur.user_list;
                    for (int j = 0; j < users.size(); j++) {
                        WorkerChoiceItem user = users.get(j);
                        if (!user.isSelect || !allChoice) {
                            allChoice = false;
                        }
                    }
                    // Stops after the first matching department, so duplicate department ids
                    // beyond the first are never checked.
                    break;
                }
            }
            for (int i = 0; i < adapter.items.size(); i++) {
                WorkerChoiceItem cur = adapter.items.get(i);
                if (cur.itemType == 2 && TextUtils.equals(cur.gID, item.department)) {
                    // Only the first matching header is updated, and it takes the computed result,
                    // true or false.
                    cur.isSelect = allChoice;
                    break;
                }
            }
        }

        // A full refresh is used because the toggled row and its header row both may have changed.
        adapter.notifyDataSetChanged();
    }
}
