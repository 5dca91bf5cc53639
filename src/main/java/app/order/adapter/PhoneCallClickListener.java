/*
 * On click, starts a phone call to the friend's number through AppHelper.callPhone using the
 * FriendAdapter's context. An empty phone value makes the click do nothing.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.MyFriend;

import app.util.AppHelper;

public class PhoneCallClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;
    public final MyFriend friend;

    public PhoneCallClickListener(FriendAdapter adapter, MyFriend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        if (AppHelper.isNotEmpty(friend.phone)) {
            AppHelper.callPhone(adapter.context, friend.phone);
        }
    }

}
