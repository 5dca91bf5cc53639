package app.home.ui;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;

import app.text.StringBuilderUtils;

/**
 * Opens MessageAuditingActivity from the message tab fragment's context for whichever conversation
 * is clicked. The EMConversation is not passed on, so every item leads to the same screen.
 */
public final class MessageItemClickListener implements EaseConversationListFragment.EaseConversationListItemClickListener {
    public final MessageTabFragment fragment;

    public MessageItemClickListener(MessageTabFragment messageTabFragment) {
        this.fragment = messageTabFragment;
    }

    @Override
    public final void onListItemClicked(EMConversation eMConversation) {
        StringBuilderUtils.startActivity(this.fragment.getContext(), MessageAuditingActivity.class);
    }
}
