/*
 * Shows a selectable list of people grouped by department, built as one flat list of rows.
 * appendData adds a header row for each department, followed by that department's users from
 * user_list. updateSelect marks rows that match an incoming selection, and getChoices collects the
 * selected user rows. Rows with itemType 1 are users and rows with itemType 2 are department
 * headers; the view type and the bind branch both come from this field. Toggling on click is
 * handed to listener objects that get this adapter, the row and its position.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkerChoice;
import com.app.baselib.bean.WorkerChoiceItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.ArrayList;
import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;

public class WorkerChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Keeps the raw departments that appendData has added, in the order they were added.
     */
    public List<WorkerChoice> workerChoices;
    /**
     * The flat list the RecyclerView shows, with headers and users mixed together. appendData only
     * adds to it and never clears it.
     */
    public List<WorkerChoiceItem> items = new ArrayList<>();
    public Context context;

    public WorkerChoiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Adds each department as a header row (itemType 2, gID = department id) followed by its
     * users.
     */
    public void appendData(List<WorkerChoice> list) {
        if (list == null) {
            return;
        }
        // Repeated calls add to what is already there, so appending the same department twice
        // shows it twice.
        if (workerChoices == null) {
            workerChoices = new ArrayList<>();
        }
        workerChoices.addAll(list);
        for (WorkerChoice choice : list) {
            WorkerChoiceItem header = new WorkerChoiceItem();
            header.itemType = 2;
            header.gID = choice.id;
            header.typeTitle = choice.title;
            items.add(header);
            if (choice.user_list != null) {
                items.addAll(choice.user_list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the users whose id is in the given selection.
     */
    public void updateSelect(List<WorkerChoiceItem> selected) {
        if (selected == null) {
            return;
        }
        // Only user rows are compared, and ids are matched with a null-safe equals. Matches are
        // only ever set to selected here; rows not in the selection keep their current state
        // rather than being cleared.
        for (WorkerChoiceItem item : items) {
            if (item.itemType != 1) {
                continue;
            }
            for (WorkerChoiceItem s : selected) {
                if (android.text.TextUtils.equals(item.id, s.id)) {
                    item.isSelect = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the selected user rows in list order, as the same objects held in items and not
     * copies. Headers are left out even when they are selected.
     */
    public ArrayList<WorkerChoiceItem> getChoices() {
        ArrayList<WorkerChoiceItem> choices = new ArrayList<>();
        for (WorkerChoiceItem item : items) {
            if (item.itemType == 1 && item.isSelect) {
                choices.add(item);
            }
        }
        return choices;
    }

    @Override
    public int getItemViewType(int position) {
        // User rows are expected to arrive from user_list with itemType 1, because appendData sets
        // the type only on the headers it creates.
        return items.get(position).itemType;
    }

    public static class WorkerChoiceViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView typeTitleText;
        public final AppCompatRadioButton typeRadioButton;
        public final AppCompatImageView avatar;
        public final AppCompatTextView departmentText;
        public final AppCompatTextView nameText;
        public final AppCompatRadioButton itemRadioButton;

        public WorkerChoiceViewHolder(View itemView) {
            super(itemView);
            typeTitleText = itemView.findViewById(R.id.worker_type_title);
            typeRadioButton = itemView.findViewById(R.id.radio_button);
            avatar = itemView.findViewById(R.id.worker_avatar);
            departmentText = itemView.findViewById(R.id.text_department);
            nameText = itemView.findViewById(R.id.worker_name);
            itemRadioButton = itemView.findViewById(R.id.radio_button_item);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WorkerChoiceViewHolder choiceHolder = (WorkerChoiceViewHolder) viewHolder;
        final WorkerChoiceItem currentData = items.get(i);
        if (1 == currentData.itemType) {
            OrderUtils.loadRoundImage(context, currentData.avatar_image, choiceHolder.avatar, 4f);
            choiceHolder.departmentText.setText(currentData.department_text);
            // The real name is preferred and the nickname is the fallback. A phone number is added
            // only when a name is present. For example, "Wang" with phone "555" shows "Wang(555)".
            String realname = currentData.getRealname();
            if (AppHelper.isEmpty(realname)) {
                realname = currentData.nickname;
            }
            if (AppHelper.isNotEmpty(realname) && AppHelper.isNotEmpty(currentData.phone)) {
                realname = realname + "(" + currentData.phone + ")";
            }
            choiceHolder.nameText.setText(realname);
            choiceHolder.itemRadioButton.setChecked(currentData.isSelect);
            // The adapter position is captured when the row is bound and passed to the listener
            // together with the row object.
            choiceHolder.itemRadioButton.setOnClickListener(new WorkerChoiceToggleListener(this, currentData, i));
        } else {
            choiceHolder.typeTitleText.setText(currentData.typeTitle);
            choiceHolder.typeRadioButton.setChecked(currentData.isSelect);
            choiceHolder.typeRadioButton.setOnClickListener(new WorkerTypeToggleListener(this, currentData, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header rows (type 2) use item_worker_choice_1, and every other type uses
        // item_worker_choice_0. The holder looks up the ids for both layouts, so the views missing
        // from a layout are null.
        if (viewType == 2) {
            return new WorkerChoiceViewHolder(View.inflate(context, R.layout.item_worker_choice_1, null));
        } else {
            return new WorkerChoiceViewHolder(View.inflate(context, R.layout.item_worker_choice_0, null));
        }
    }

}
