package app.chat.session.ui;

import com.app.baselib.bean.MyFriend;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Receives item callbacks for the friend index adapter.
 */
public class FriendItemCallback implements IndexableAdapter.OnItemContentClickListener<MyFriend> {
    public final FriendSearchFragment fragment;

    public FriendItemCallback(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }
}
