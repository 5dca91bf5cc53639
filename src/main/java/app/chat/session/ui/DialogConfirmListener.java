/*
 * Same steps as the cancel listener in this package: dismiss the fragment's current dialog, then
 * call submitAudit with the stored type, content and userId and an empty remedy time.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DialogConfirmListener implements View.OnClickListener {

    public final AuditListFragment fragment;
    public final int type;
    public final String content;
    public final int userId;

    public DialogConfirmListener(AuditListFragment fragment, int type, String content, int userId) {
        this.fragment = fragment;
        this.type = type;
        this.content = content;
        this.userId = userId;
    }

    @Override
    public final void onClick(View v) {
        AuditListFragment fr = fragment;
        // The cast is checked when the button is clicked; currentDialog must then hold a
        // ConfigDialogFragment.
        ConfigDialogFragment dialog = (ConfigDialogFragment) fr.currentDialog;
        int type = this.type;
        String content = this.content;
        int userId = this.userId;
        dialog.dismiss();
        fr.submitAudit(type, content, userId, "");
    }
}
