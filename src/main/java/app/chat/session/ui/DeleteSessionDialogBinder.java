/*
 * Fills in the delete dialog once its view exists. It sets the prompt to ask about deleting a
 * conversation and makes cancel only dismiss. Confirm dismisses, deletes this account's IM
 * conversation and rebuilds the session list.
 */
package app.chat.session.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.bean.AccountMsg;

import app.chat.R;

/**
 * Fills the delete confirmation for one chat row: cancel closes it, confirm deletes the
 * conversation and reloads the list.
 */
public final class DeleteSessionDialogBinder implements app.dialog.base.ViewCreatedListener {
    public final SessionListFragment fragment;
    public final AccountMsg account;

    public DeleteSessionDialogBinder(SessionListFragment fragment, AccountMsg account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public final void onViewCreated(View v) {
        ((AppCompatTextView) v.findViewById(R.id.delete_friend_msg_tv)).setText("确认删除该会话");
        v.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(view -> fragment.dialog.dismiss());
        v.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(view -> {
            fragment.dialog.dismiss();
            // The true argument also removes the conversation's stored messages. loadSessions then
            // reads the conversation map again, so the row disappears.
            EMClient.getInstance().chatManager().deleteConversation(account.account, true);
            fragment.loadSessions();
        });
    }
}
