/*
 * Closes the audit fragment's current dialog and submits the stored type, content and userId with
 * an empty remedy time, in the same order as DialogCancelListener.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class ReplyConfirmListener implements View.OnClickListener {
    public final AuditListFragment fragment;
    public final int type;
    public final String content;
    public final int userId;

    public ReplyConfirmListener(
            AuditListFragment fragment,
            int type,
            String content,
            int userId
    ) {
        this.fragment = fragment;
        this.type = type;
        this.content = content;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        AuditListFragment fragment = this.fragment;
        int type = this.type;
        String content = this.content;
        int userId = this.userId;
        ((ConfigDialogFragment) fragment.currentDialog).dismiss();
        // Runs only after the dismiss above, which casts currentDialog when clicked, so that field
        // must still hold a ConfigDialogFragment.
        fragment.submitAudit(type, content, userId, "");
    }
}
