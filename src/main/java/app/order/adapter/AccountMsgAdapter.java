package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.bean.MessageTag;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;
import com.jaltedor.zhongzhilian.q.R;

import java.util.Date;
import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.AppUtils;

/**
 * Shows one row per AccountMsg. A row is either a chat conversation, where titleTag is null and em
 * is set, or a title/notification row, where titleTag is set. A row with neither has its click
 * listeners replaced, but its views keep whatever a recycled holder last showed.
 */
public class AccountMsgAdapter extends RecyclerView.Adapter {
    /**
     * Null is allowed and counts as an empty list. The caller assigns this field directly and must
     * notify the adapter after changing it.
     */
    public List<AccountMsg> messages;
    public ItemClickListener listener;
    public Context context;

    public AccountMsgAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface ItemClickListener {
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        AccountMsg currentMsg = messages.get(position);
        MessageTag tag2 = currentMsg.titleTag;
        // Listeners are set again on every bind so that a recycled row never keeps the previous
        // message's handlers.
        messageHolder.rowView.setOnClickListener(new MessageClickListener(this, tag2, currentMsg));
        messageHolder.rowView.setOnLongClickListener(new ContactLongClickListener(this, currentMsg));
        // 会话消息
        if (tag2 == null && currentMsg.em != null) {
            EMConversation conversation = currentMsg.em;
            // getLastMessage is dereferenced below without a null check, so a conversation with no
            // messages would throw here.
            EMMessage lastMessage = conversation.getLastMessage();
            OrderUtils.loadImage(context, currentMsg.avatar_image, messageHolder.avatarImage);

            String realname = currentMsg.realname;
            // Falls back to the nickname when the real name is null or empty.
            if (TextUtils.isEmpty(realname)) {
                realname = currentMsg.nickname;
            }
            messageHolder.titleText.setText(realname);
            messageHolder.timeText.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // getSmiledText turns emoji codes into spans, so the text must be set as SPANNABLE to
            // keep them.
            messageHolder.digestText.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, (context))),
                    TextView.BufferType.SPANNABLE);
            if (conversation.getUnreadMsgCount() > 0) {
                messageHolder.unreadCountText.setText(String.valueOf(conversation.getUnreadMsgCount()));
                messageHolder.unreadCountText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row layout the same width whether or not
                // there are unread messages.
                messageHolder.unreadCountText.setVisibility(View.INVISIBLE);
            }
        } else if (tag2 != null) {
            // 标题类消息
            Drawable drawable;
            // Type 1 uses the home-notification icon. Every other type, including 0, uses the
            // chat-notification icon.
            if (currentMsg.type != 1) {
                drawable = AppUtils.getResources().getDrawable(R.mipmap.wrkord_chat_notification);
            } else {
                drawable = AppUtils.getResources().getDrawable(R.mipmap.wrkord_home_notification);
            }
            // The empty URL makes the loader fall back to the local drawable, drawn with a 16f
            // corner radius.
            OrderUtils.loadRoundImage(context, "", messageHolder.avatarImage, drawable, 16f);
            messageHolder.titleText.setText(tag2.title);
            // Title rows hide the time, but nothing makes it visible again. A recycled holder that
            // later binds a conversation row stays hidden.
            messageHolder.timeText.setVisibility(View.GONE);
            // The badge is hidden when count is 0 or negative. The count text is still set, so it
            // is ready when the badge becomes visible.
            AppHelper.setVisibility(messageHolder.unreadCountText, tag2.count > 0 ? View.VISIBLE : View.GONE);
            AppHelper.setText(messageHolder.unreadCountText, String.valueOf(tag2.count));
            AppHelper.setText(messageHolder.digestText, tag2.msg);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.page_list_contact, null);
        MessageViewHolder messageHolder = new MessageViewHolder(view);
        return messageHolder;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public final View rowView;
        public final AppCompatImageView avatarImage;
        public final TextView unreadCountText;
        public final TextView titleText;
        public final TextView timeText;
        public final TextView digestText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.item_contact);
            avatarImage = itemView.findViewById(R.id.image_avatar);
            unreadCountText = itemView.findViewById(R.id.text_unread_count);
            titleText = itemView.findViewById(R.id.text_title);
            timeText = itemView.findViewById(R.id.text_time);
            digestText = itemView.findViewById(R.id.text_digest);
        }
    }
}
