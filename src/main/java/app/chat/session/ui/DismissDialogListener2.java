package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AuditListFragment fragment;

    public DismissDialogListener2(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only closes the dialog; nothing is submitted.
        ConfigDialogFragment dialog = (ConfigDialogFragment) fragment.currentDialog;
        dialog.dismiss();
    }
}
