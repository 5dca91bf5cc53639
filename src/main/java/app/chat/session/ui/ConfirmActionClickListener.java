/*
 * OK action of AuditConfirmDialogBinder's dialog. It dismisses the fragment's currentDialog and
 * then calls submitAudit with the captured type, ids and status and an empty remark. As a result,
 * setExamine gets no remedy_time, and type 5 is routed to updateStatus.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final AuditListFragment fragment;
    public final int type;
    public final String ids;
    public final int status;

    public ConfirmActionClickListener(AuditListFragment fragment, int type, String ids, int status) {
        this.fragment = fragment;
        this.type = type;
        this.ids = ids;
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) fragment.currentDialog).dismiss();
        fragment.submitAudit(type, ids, status, "");
    }

}
