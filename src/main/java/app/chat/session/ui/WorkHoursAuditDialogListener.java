/*
 * Handles the buttons of the work-time report dialog opened for type 5 items. The left button
 * refuses all captured ids with status 3 and the right button passes them with status 2, both
 * through updateStatus.
 */
package app.chat.session.ui;

import android.app.Dialog;

import app.dialog.BaseDialog.OnDialogClickListener;
import com.tencent.ocr.sdk.R;

public final class WorkHoursAuditDialogListener implements OnDialogClickListener {
  public final AuditListFragment fragment;
  public final String ids;

  public WorkHoursAuditDialogListener(AuditListFragment fragment, String ids) {
    this.fragment = fragment;
    this.ids = ids;
  }

  @Override
  public final void onClick(Dialog dialog, int which) {
    if (which != R.id.left) {
      if (which == R.id.right) {
        fragment.updateStatus(ids, 2);
      }
    } else {
      fragment.updateStatus(ids, 3);
    }
    // The dialog is dismissed after every click, including ids that match neither button.
    dialog.dismiss();
  }
}
