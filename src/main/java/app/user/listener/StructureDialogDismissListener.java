/*
 * Shared, stateless dialog click listener that dismisses the clicked dialog whatever button index
 * it receives.
 */
package app.user.listener;

import android.app.Dialog;

import app.dialog.BaseDialog.OnDialogClickListener;

public final class StructureDialogDismissListener implements OnDialogClickListener {
   public static final StructureDialogDismissListener INSTANCE = new StructureDialogDismissListener();

   @Override
   public final void onClick(Dialog dialog, int which) {
      dialog.dismiss();
   }
}
