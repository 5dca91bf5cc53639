/*
 * Cancel action of AuditConfirmDialogBinder's dialog: it dismisses fragment.currentDialog, cast to
 * ConfigDialogFragment, and sends nothing to the server.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final AuditListFragment fragment;

    public DialogDismissListener(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) fragment.currentDialog).dismiss();
    }
}
