/*
 * Opens a chat when a conversation in the conversation list is tapped, launching from the IM home
 * activity held by this listener.
 */
package app.ui.imaction;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;
import com.jaltedor.zhongzhilian.q.im.IMHomeActivity;

public final class ConversationItemClickListener implements EaseConversationListFragment.EaseConversationListItemClickListener {

    public final IMHomeActivity activity;

    public ConversationItemClickListener(IMHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemClicked(EMConversation conversation) {
        // The conversation id is passed as both arguments, so no separate nickname is looked up
        // here.
        ChatActivity.start(activity, conversation.conversationId(), conversation.conversationId());
    }


}
