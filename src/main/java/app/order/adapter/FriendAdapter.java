package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MyFriend;
import com.jaltedor.zhongzhilian.q.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Friend list adapter with two holder types, one for section titles and one for friend rows;
 * binding is left to the generic base class.
 */
public class FriendAdapter extends IndexableAdapter<MyFriend> {

    public Context context;
    public LayoutInflater inflater;

    public FriendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        /**
         * Check marker for the row.
         */
        public View tagView;
        /**
         * Divider line, usually hidden on the last row of a group.
         */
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
