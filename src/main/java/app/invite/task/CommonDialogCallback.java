/*
 * Handles the two buttons of a CommonDialog shown from the main activity: both close the dialog,
 * and only the positive one goes on to open CompanyLogoActivity.
 */
package app.invite.task;

import android.app.Dialog;

import com.jaltedor.zhongzhilian.q.dialog.CommonDialog;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import java.util.Objects;

public class CommonDialogCallback implements CommonDialog.DialogListener {
  public final MainActivity activity;

  public CommonDialogCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive(Dialog dialog) {
    // Dismissed first so the dialog is gone before the next screen starts.
    dialog.dismiss();
    MainActivity activity = this.activity;
    Objects.requireNonNull(activity);
    CompanyLogoActivity.start(activity);
  }

  @Override
  public void onNegative(Dialog dialog) {
    dialog.dismiss();
  }
}
