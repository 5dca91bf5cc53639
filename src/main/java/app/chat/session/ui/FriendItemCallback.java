package app.chat.session.ui;

import com.app.baselib.bean.MyFriend;

/**
 * Receives item callbacks for the friend index adapter.
 */
public class FriendItemCallback implements j.a.a.d_2.c_2 < MyFriend > {
    public final FriendSearchFragment fragment;

    public FriendItemCallback(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }
}
