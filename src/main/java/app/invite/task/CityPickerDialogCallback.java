/*
 * Wires the buttons of the city picker's GPS dialog once its view exists, sending cancel to a
 * dismiss handler and the location button to the system location settings.
 */
package app.invite.task;

import android.view.View;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

import app.dialog.base.ViewCreatedListener;

import java.util.Objects;

public final class CityPickerDialogCallback implements ViewCreatedListener {

  public final CityPickerActivity activity;

  public CityPickerDialogCallback(CityPickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onViewCreated(View it) {
    final CityPickerActivity activity = this.activity;
    Objects.requireNonNull(activity);
    // Both ids must be present in the inflated layout, since the click listeners are set directly
    // on the findViewById results.
    it.findViewById(R.id.cancel_btn).setOnClickListener(new CityPickerDismissListener(activity));
    it.findViewById(R.id.location_btn).setOnClickListener(new LocationSettingsListener(activity));
  }
}
