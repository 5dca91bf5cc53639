// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). Not the real SDK:
// there is no AMap location service here, so it reports the platform LocationManager's newest last
// known fix, named after the nearest city of the place table (Place: its city, and its province and
// city as the address), or an error code when no provider has a fix. Results are posted to the main
// thread, once per start in one-shot mode, else every 2 seconds until stopped.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Place;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            } else {
                // AMap's option sets this interval, 2000 ms by default; this stub's option has no
                // such setting.
                handler.postDelayed(this, INTERVAL_MS);
            }
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission");
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, "no location provider has a fix");
        }
        AMapLocation location = new AMapLocation(best);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 1 : 2);
        Place place = Place.nearestCity(best.getLatitude(), best.getLongitude());
        location.setAddress(place.city, place.address());
        return location;
    }
}
