/*
 * Pass-button handler set in initView: it forwards status 2 to handleAudit, which checks the
 * selection and picks the dialog.
 */
package app.chat.session.ui;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final AuditListFragment fragment;

    public SubmitClickListener(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.handleAudit(2);
    }
}
