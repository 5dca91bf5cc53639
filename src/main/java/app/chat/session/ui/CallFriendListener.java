package app.chat.session.ui;

import android.view.View;

import com.app.baselib.bean.MyFriend;

import app.util.AppHelper;

/**
 * Dials the friend's phone; a friend without a number makes the tap do nothing.
 */
public final class CallFriendListener implements View.OnClickListener {
    public final FriendSearchFragment.FriendAdapter adapter;
    public final MyFriend friend;

    public CallFriendListener(FriendSearchFragment.FriendAdapter adapter, MyFriend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        if (AppHelper.isNotEmpty(friend.phone)) {
            // getActivity() is null once the fragment is detached from its activity.
            AppHelper.callPhone(adapter.fragment.getActivity(), friend.phone);
        }
    }
}
