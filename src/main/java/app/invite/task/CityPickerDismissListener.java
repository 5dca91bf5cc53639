/*
 * Closes the city picker's GPS dialog on click by casting the activity's gpsDialog field to
 * ConfigDialogFragment, so that field must hold one.
 */
package app.invite.task;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

import app.dialog.base.ConfigDialogFragment;

public final class CityPickerDismissListener implements View.OnClickListener {
  public final CityPickerActivity activity;

  @Override
  public final void onClick(View it) {
    ((ConfigDialogFragment) activity.gpsDialog).dismiss();
  }

  public CityPickerDismissListener(CityPickerActivity activity) {
    this.activity = activity;
  }
}
