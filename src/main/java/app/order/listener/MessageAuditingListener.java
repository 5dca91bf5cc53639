/*
 * Provides one stateless click listener, shared through INSTANCE, so callers need not create a new
 * one for each view; its click handler starts no request and changes no UI.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;

public final class MessageAuditingListener implements View.OnClickListener {
    public static final MessageAuditingListener INSTANCE = new MessageAuditingListener();

    @Override
    public final void onClick(View it) {
        // 仅读取静态字段，无其他操作
        int currentTitle = MessageAuditingActivity.DEFAULT_CODE;
    }
}
