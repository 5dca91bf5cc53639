/*
 * Dismisses the audit fragment's current dialog and then submits the stored audit values with an
 * empty remedy time.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DialogCancelListener implements View.OnClickListener {
    public final AuditListFragment fragment;
    public final int type;
    public final String content;
    public final int userId;

    public DialogCancelListener(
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
    public final void onClick(View v) {
        AuditListFragment fr = fragment;
        ConfigDialogFragment dialog = (ConfigDialogFragment) fr.currentDialog;
        int type = this.type;
        String content = this.content;
        int userId = this.userId;
        // Dismissal runs before submitAudit, so the dialog is already closed if submitAudit
        // throws; currentDialog is read at click time and must still be a ConfigDialogFragment.
        dialog.dismiss();
        fr.submitAudit(type, content, userId, "");
    }
}
