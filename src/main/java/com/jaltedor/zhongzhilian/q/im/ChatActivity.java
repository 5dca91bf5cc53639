/*
 * Opens a one-to-one chat screen that hosts an EaseChatFragment in the layout's container. Callers
 * go through start(), which passes the peer's userId and a display name as intent extras. onCreate
 * first puts the logged-in user's profile into the shared EaseUserUtils.mMsgMap, then hands all
 * intent extras to the fragment as its arguments. The stored userId decides whether a new intent
 * reuses this screen or replaces it.
 */
package com.jaltedor.zhongzhilian.q.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.app.baselib.bean.UserInfo;
import com.google.android.material.R;
import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.jaltedor.zhongzhilian.q.APP;

public class ChatActivity extends EaseBaseActivity {
    public String userId;
    public EaseChatFragment chatFragment;

    /**
     * If name is empty, the display name is taken from the cached AccountMsg for userId. It can
     * still end up null or empty when that cache has no entry.
     */
    public static void start(Context context, String userId, String name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        if (TextUtils.isEmpty(name)) {
            AccountMsg msg = EaseUserUtils.mMsgMap.get(userId);
            if (msg != null) {
                name = msg.realname;
            }
        }
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the chat fragment rather than the default activity handling, so the
        // fragment decides whether the screen closes.
        chatFragment.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Register the logged-in user's profile so the chat can display it
        String account = APP.appCache.getLoginInfo().hxinfo.account;
        // The profile comes from the app's cached login info, which must already be populated; it
        // is not checked for null here.
        UserInfo userinfo = APP.appCache.getLoginInfo().userinfo;
        AccountMsg msg = new AccountMsg();
        msg.account = account;
        msg.avatar_image = userinfo.avatar_image;
        msg.nickname = userinfo.nickname;
        msg.user_id = userinfo.user_id;
        msg.username = userinfo.username;
        Log.e("text123", " msg.avatar_image = " + msg.avatar_image);
        // The entry is keyed by the IM account string, not by user_id. Lookups in the shared map
        // must use the same key.
        EaseUserUtils.mMsgMap.put(account, msg);

        // userId is kept in a field because onNewIntent compares against it later.
        userId = getIntent().getExtras().getString("userId");
        String name = getIntent().getExtras().getString("name");


        chatFragment = new EaseChatFragment();
        // The fragment receives the same extras bundle (userId, name), so it reads the same keys
        // that start() writes.
        chatFragment.setArguments(getIntent().getExtras());
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.container, chatFragment);
        fm.commit();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only reuse this screen for the same conversation; otherwise restart it
        String toChatId = intent.getStringExtra("userId");
        // A null or different userId in the new intent fails this check. The current chat then
        // closes and a fresh instance opens for the other peer.
        if (userId.equals(toChatId))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }


}
