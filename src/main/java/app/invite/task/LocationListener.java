/*
 * Handles one location fix for the city picker. A failed fix or an empty city sets the adapter's
 * locate state to 666. A found city sets state 888 with a shortened name and posts a CityBean on
 * the default EventBus. Location updates are stopped after any fix that gets past the error check.
 */
package app.invite.task;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.app.baselib.bean.CityBean;
import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

import app.text.StringBuilderUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class LocationListener implements AMapLocationListener {
  public final CityPickerActivity activity;

  @Override
  public final void onLocationChanged(AMapLocation p1) {
    CityPickerActivity activity = this.activity;
    Objects.requireNonNull(activity);
    // A non-zero error code logs the code and info, then returns before stopLocation below, so
    // updates are not stopped on this path.
    if (p1.getErrorCode() != 0) {
      activity.adapter.setLocateState(666, null);
      StringBuilderUtils.log("location Error, ErrCode:", p1.getErrorCode() + ", errInfo:" + p1.getErrorInfo(),
          "\u9ad8\u5fb7\u5730\u56fe");
      return;
    }
    if (p1.getCity() == null || p1.getCity().equals("")) {
      activity.adapter.setLocateState(666, null);
    } else {
      // Every occurrence of the one escaped character is removed from the displayed name, while
      // the posted bean keeps the full city string.
      activity.adapter.setLocateState(888, p1.getCity().replace("\u5e02", ""));
      CityBean info = new CityBean();
      info.latitude = p1.getLatitude();
      info.longitude = p1.getLongitude();
      info.city = p1.getCity();
      info.latLng = new LatLng(info.latitude, info.longitude);
      // coordinate is longitude first, then latitude, comma separated, e.g. 116.4,39.9.
      info.coordinate = StringBuilderUtils.newBuilder("").append(info.longitude).append(",").append(info.latitude).toString();
      EventBus.getDefault().post(info);
    }
    activity.locationClient.stopLocation();
  }

  public LocationListener(CityPickerActivity activity) {
    this.activity = activity;
  }
}
