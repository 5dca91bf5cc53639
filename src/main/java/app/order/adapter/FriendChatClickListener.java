/*
 * Handles a click on a friend row by opening a chat with the friend's account and a display name,
 * or by showing an "账号异常" toast when no usable name or account exists.
 */
package app.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.MyFriend;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class FriendChatClickListener implements View.OnClickListener {
    public final FriendAdapter presenter;
    public final MyFriend friend;

    @Override
    public final void onClick(View it) {
        FriendAdapter presenter = this.presenter;
        MyFriend friend = this.friend;
        Objects.requireNonNull(presenter);
        // The display name falls back from realname to username to account, e.g. an empty realname
        // and username with account "u1" uses "u1".
        String name = friend.realname;
        if (TextUtils.isEmpty(name)) {
            name = friend.username;
        }
        if (TextUtils.isEmpty(name)) {
            name = friend.account;
        }
        // A name alone is not enough: a set realname with an empty account still ends in the
        // toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(friend.account)) {
            AppUtils.showToast("账号异常");
        } else {
            ChatActivity.start(presenter.context, friend.account, name);
        }
    }

    public FriendChatClickListener(FriendAdapter presenter, MyFriend friend) {
        this.presenter = presenter;
        this.friend = friend;
    }
}
