/*
 * Routes a tap on a message-list row. Header rows, which carry a non-null tag, open one of two
 * list screens depending on the account type. Every other row opens a chat with that account,
 * titled by its real name when present and otherwise by its nickname.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.bean.MessageTag;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;
import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;
import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {

    public final AccountMsgAdapter owner;
    public final MessageTag tag;
    public final AccountMsg account;

    public MessageClickListener(AccountMsgAdapter owner, MessageTag tag, AccountMsg account) {
        this.owner = owner;
        this.tag = tag;
        this.account = account;
    }

    @Override
    public final void onClick(View v) {
        AccountMsgAdapter owner = this.owner;
        MessageTag tag = this.tag;
        AccountMsg account = this.account;

        // Fails fast with NullPointerException if the listener was built without an adapter.
        Objects.requireNonNull(owner);
        if (tag != null) {
            //顶部不同处理
            if (account.type != 1) {
                owner.context.startActivity(new Intent(owner.context, MessageAuditingActivity.class));
            } else {
                // This cast requires the adapter's context to be an Activity. Result code 100 is
                // what that activity receives back in onActivityResult.
                Activity activity = (Activity) owner.context;
                activity.startActivityForResult(new Intent(activity, OrderedMsgListActivity.class), 100);
            }
        } else {
            //聊天界面
            String nickname = account.realname;
            // An empty or null real name falls back to the nickname. If both are empty, the
            // nickname value is passed on unchanged.
            if (TextUtils.isEmpty(nickname)) {
                nickname = account.nickname;
            }
            ChatActivity.start(owner.context, account.account, nickname);
        }
    }
}
