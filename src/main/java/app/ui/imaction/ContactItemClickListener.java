/*
 * Opens a chat when a contact in the contact list is tapped. It passes the contact's username and
 * nickname to ChatActivity.start, launching from the IM home activity held by this listener.
 */
package app.ui.imaction;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;
import com.jaltedor.zhongzhilian.q.im.IMHomeActivity;

public final class ContactItemClickListener implements EaseContactListFragment.EaseContactListItemClickListener {

    public final IMHomeActivity activity;

    public ContactItemClickListener(IMHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemClicked(EaseUser user) {
        ChatActivity.start(activity, user.getUsername(), user.getNickname());
    }
}
