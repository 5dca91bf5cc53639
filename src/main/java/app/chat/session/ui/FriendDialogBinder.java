/*
 * Wires the delete-friend dialog's two buttons once its view exists: cancel gets a
 * FriendDismissListener and ok gets a DeleteFriendListener, each given the same fragment and the
 * friend picked by a long press on a search result row in FriendSearchFragment, which wraps this
 * binder in a NullSafeViewDelegate.
 */
package app.chat.session.ui;

import android.view.View;

import com.app.baselib.bean.MyFriend;

import app.chat.R;
import app.dialog.base.ViewCreatedListener;

public final class FriendDialogBinder implements ViewCreatedListener {
    public final FriendSearchFragment fragment;
    public final MyFriend friend;

    public FriendDialogBinder(
            FriendSearchFragment fragment,
            MyFriend friend
    ) {
        this.fragment = fragment;
        this.friend = friend;
    }

    @Override
    public final void onViewCreated(View view) {
        FriendSearchFragment fragment = this.fragment;
        MyFriend friend = this.friend;
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new FriendDismissListener(fragment));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new DeleteFriendListener(fragment, friend));
    }
}
