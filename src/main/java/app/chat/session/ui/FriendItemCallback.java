package app.chat.session.ui;

import android.view.View;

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

    /**
     * FriendAdapter gives each row its own click (open the chat), so nothing more is done here.
     */
    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, MyFriend entity) {
    }
}
