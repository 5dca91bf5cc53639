/*
 * Closes the city picker's GPS dialog and opens the system location source settings, so the user
 * can switch location on.
 */
package app.invite.task;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

import app.dialog.base.ConfigDialogFragment;

public final class LocationSettingsListener implements View.OnClickListener {
  public final CityPickerActivity activity;

  @Override
  public final void onClick(View it) {
    CityPickerActivity activity = this.activity;
    ((ConfigDialogFragment) activity.gpsDialog).dismiss();
    //跳转到系统GPS设置界面
    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    // Started for a result, so the outcome returns to the activity tagged with its gpsRequestCode.
    activity.startActivityForResult(intent, activity.gpsRequestCode);
  }

  public LocationSettingsListener(CityPickerActivity activity) {
    this.activity = activity;
  }
}
