/*
 * Binds MyFriend entries into an indexablerv list, with separate layouts for index titles and
 * friend rows. Each friend row shows a name, a phone number and an avatar. Every bind attaches new
 * FriendChatClickListener, PhoneCallClickListener and ItemViewClickForwarder instances. One
 * LayoutInflater, created from the constructor's context, inflates all holders.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MyFriend;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Friend list adapter with two holder types, one for section titles and one for friend rows.
 */
public class FriendAdapter extends IndexableAdapter<MyFriend> {

    public Context context;
    public LayoutInflater inflater;

    public FriendAdapter(Context context) {
        this.context = context;
        // Created once here and reused by both onCreate methods, so it is not looked up for each
        // row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated against the parent but not attached to it, so the layout params from the layout
        // apply; the list attaches the view itself.
        return new FriendTitleViewHolder(inflater.inflate(R.layout.item_friend_index_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new FriendViewHolder(inflater.inflate(R.layout.item_friend_index, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((FriendTitleViewHolder) holder).titleView.setText(indexTitle);
    }

    /**
     * The row opens the chat, the phone view dials and the avatar forwards to the row.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, MyFriend friend) {
        FriendViewHolder friendHolder = (FriendViewHolder) holder;
        // Falls back to username when realname is null or empty. For example, realname "" with
        // username "worker1" displays "worker1".
        friendHolder.nameView.setText(TextUtils.isEmpty(friend.realname) ? friend.username : friend.realname);
        friendHolder.phoneView.setText(friend.phone);
        // Avatar loading is handed to OrderUtils together with the adapter's context.
        OrderUtils.loadImage(context, friend.avatar_image, friendHolder.avatarView);
        // The listeners are replaced on every bind, so a recycled holder acts on the friend it
        // currently shows.
        friendHolder.itemView.setOnClickListener(new FriendChatClickListener(this, friend));
        friendHolder.phoneView.setOnClickListener(new PhoneCallClickListener(this, friend));
        friendHolder.avatarView.setOnClickListener(new ItemViewClickForwarder(this, friendHolder));
    }

    public class FriendTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public FriendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.order_tv);
        }
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public ImageView avatarView;
        public View tagView;
        public View lineView;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.worker_name);
            phoneView = itemView.findViewById(R.id.work_phone);
            avatarView = itemView.findViewById(R.id.work_head);
            tagView = itemView.findViewById(R.id.work_check);
            lineView = itemView.findViewById(R.id.type_line);
        }
    }
}
