/*
 * Shows InvitationItem entries as item_invitation rows with an avatar image, a display name, a
 * phone, a fixed reward line and the commission value. Rows are inflated from the stored context
 * without a parent. The list is a public field that callers set, and the adapter reports zero rows
 * while it is null.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.OrderUtils;
import app.util.AppHelper;

import com.app.baselib.bean.InvitationItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter {
    public List<InvitationItem> invitations;
    /**
     * Held from the constructor and used for both image loading and row inflation.
     */
    public Context context;

    public InvitationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return invitations == null ? 0 : invitations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InvitationViewHolder viewHolder = (InvitationViewHolder) holder;
        InvitationItem item = invitations.get(position);
        OrderUtils.loadImage(context, item.avatar_image, viewHolder.avatar);
        String name = item.realname;
        // Falls back to the nickname when the real name is empty by isEmpty's test. If both are
        // empty, the nickname is shown anyway.
        if (AppHelper.isEmpty(name)) {
            name = item.nickname;
        }

        viewHolder.nameText.setText(name);

        String phone = item.phone;

        // A phone that is empty by AppHelper.isEmpty's test is shown as blank text rather than
        // passed through as is.
        viewHolder.phoneText.setText(AppHelper.isEmpty(phone) ? "" : phone);

        // The reward line is the same constant text on every row; nothing from the item feeds it.
        viewHolder.rewardText.setText("总收入1000元,获得奖励");

        // commission is set as given, with no fallback like the one used for the phone.
        viewHolder.commissionText.setText(item.commission);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's root layout parameters are not applied,
        // and RecyclerView then supplies default ones for the row.
        View view = View.inflate(context, R.layout.item_invitation, null);
        return new InvitationViewHolder(view);
    }

    public class InvitationViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView commissionText;
        public final AppCompatTextView rewardText;
        public final AppCompatImageView avatar;
        public final AppCompatTextView nameText;
        public final AppCompatTextView phoneText;

        public InvitationViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.invitation_avatar);
            nameText = itemView.findViewById(R.id.invitation_name);
            phoneText = itemView.findViewById(R.id.invitation_phone);
            rewardText = itemView.findViewById(R.id.invitation_reward);
            commissionText = itemView.findViewById(R.id.invitation_commission);
        }
    }
}
