/*
 * Dismisses whatever dialog the audit fragment currently holds; the cast at click time requires
 * currentDialog to be a ConfigDialogFragment.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class AuditDialogDismissListener implements View.OnClickListener {
    public final AuditListFragment fragment;

    public AuditDialogDismissListener(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ConfigDialogFragment dialog = (ConfigDialogFragment) fragment.currentDialog;
        dialog.dismiss();
    }
}
