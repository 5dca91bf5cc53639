/*
 * Lists friends to pick as workers, each row with a round avatar, a nickname, a name with phone
 * and a radio button. The selection lives on each item's isSelect flag, which rows show on bind.
 * updateSelect sets the flag for ids found in another list, and a per-row toggle listener receives
 * the item and its position. getChoices collects the selected items in list order.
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

import com.app.baselib.bean.WorkerFriendChoiceItem;

import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;
import com.jaltedor.zhongzhilian.q.R;

public class WorkerFriendChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<WorkerFriendChoiceItem> friends;

    public WorkerFriendChoiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all rows; null leaves the list empty.
     */
    public void setData(List<WorkerFriendChoiceItem> list) {
        friends = list;
        notifyDataSetChanged();
    }

    /**
     * Marks the friends whose id is in the given selection.
     */
    public void updateSelect(List<WorkerFriendChoiceItem> selected) {
        // Only sets isSelect to true and never clears it, so an item selected earlier stays
        // selected even when it is missing from the new selection. Example: friends with ids a, b,
        // c and a selection holding b marks b and leaves a and c unchanged.
        if (friends == null || selected == null) {
            return;
        }
        for (WorkerFriendChoiceItem friend : friends) {
            for (WorkerFriendChoiceItem s : selected) {
                if (android.text.TextUtils.equals(friend.id, s.id)) {
                    friend.isSelect = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, in the order of friends, and an empty list when friends is
     * null or nothing is selected.
     */
    public java.util.ArrayList<WorkerFriendChoiceItem> getChoices() {
        java.util.ArrayList<WorkerFriendChoiceItem> choices = new java.util.ArrayList<>();
        if (friends != null) {
            for (WorkerFriendChoiceItem friend : friends) {
                if (friend.isSelect) {
                    choices.add(friend);
                }
            }
        }
        return choices;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkerFriendViewHolder holder2 = (WorkerFriendViewHolder) holder;

        WorkerFriendChoiceItem data = friends.get(position);
        OrderUtils.loadRoundImage(context, data.avatar_image, holder2.avatarView, 4.0F);
        holder2.nicknameText.setText(data.nickname);
        String realname = data.realname;
        // Example: an empty realname falls back to username U; with phone P the label is "U(P)",
        // and with an empty phone just "U".
        if (AppHelper.isEmpty(realname)) {
            realname = data.username;
        }
        if (AppHelper.isNotEmpty(realname) && AppHelper.isNotEmpty(data.phone)) {
            StringBuilder sb = new StringBuilder();
            sb.append(realname);
            sb.append("(");
            sb.append(data.phone);
            sb.append(")");
            realname = sb.toString();
        }
        holder2.nameText.setText(realname);

        // Set from the model on every bind, so a recycled radio button never keeps the previous
        // row's state.
        holder2.checkBox.setChecked(data.isSelect);

        // A fresh listener per bind carries this row's item and the position at bind time.
        holder2.checkBox.setOnClickListener(new WorkerFriendToggleListener(this, data, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View inflate = View.inflate(context, R.layout.item_worker_friend_choice, null);
        return new WorkerFriendViewHolder(inflate);
    }

    public class WorkerFriendViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView avatarView;
        public final AppCompatTextView nicknameText;
        public final AppCompatTextView nameText;
        public final AppCompatRadioButton checkBox;

        public WorkerFriendViewHolder(View inflate) {
            super(inflate);
            avatarView = inflate.findViewById(R.id.item_worker_type_iv);
            nicknameText = inflate.findViewById(R.id.item_worker_type_tv);
            nameText = inflate.findViewById(R.id.item_worker_name_tv);
            checkBox = inflate.findViewById(R.id.item_worker_rb);
        }
    }
}
