// Stand-in for AMap's address lookup (com.amap.api.services.geocoder.GeocodeSearch). Not the real
// SDK: lookups run on AMap's servers, which this build has none of, so every lookup answers on the
// main thread with an empty result and AMapException.CODE_NO_SERVICE.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(new ArrayList<GeocodeAddress>()), AMapException.CODE_NO_SERVICE);
                }
            }
        });
    }
}
