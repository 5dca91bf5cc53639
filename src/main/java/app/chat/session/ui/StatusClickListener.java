/*
 * Calls the fragment's handleAudit with the fixed value 3 whenever its view is clicked.
 */
package app.chat.session.ui;

import android.view.View;

public final class StatusClickListener implements View.OnClickListener {
    public final AuditListFragment fragment;

    public StatusClickListener(AuditListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.handleAudit(3);
    }
}
