/*
 * Opens a chat with a friend from the search results, titled by the first non-empty of real name,
 * username and account; with no account it only shows a toast.
 */
package app.chat.session.ui;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.MyFriend;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;

import app.util.AppUtils;

public final class OpenChatListener implements View.OnClickListener {
    public final FriendSearchFragment.FriendAdapter adapter;
    public final MyFriend friend;

    public OpenChatListener(FriendSearchFragment.FriendAdapter adapter, MyFriend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        FriendSearchFragment.FriendAdapter adapter = this.adapter;
        MyFriend friend = this.friend;
        String nick = friend.realname;
        if (TextUtils.isEmpty(nick)) {
            nick = friend.username;
        }
        String str = nick;
        if (TextUtils.isEmpty(str)) {
            str = friend.account;
        }
        // Both checks are needed: with realname and username empty but account u1 the title is u1,
        // while an empty account always ends in the toast.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(friend.account)) {
            AppUtils.showToast("账号异常");
        } else {
            ChatActivity.start(adapter.fragment.getActivity(), friend.account, str);
        }
    }
}
