// Stand-in for AMap's address lookup (com.amap.api.services.geocoder.GeocodeSearch). Not the real
// SDK: lookups run on AMap's servers, which this build has none of, so a name is looked up in the
// place table (Place) instead: every place whose address holds it, in table order, answers on the
// main thread with AMapException.CODE_AMAP_SUCCESS (an empty result when none does).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Place;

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

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ArrayList<GeocodeAddress> found = new ArrayList<>();
                    for (Place place : Place.matching(query.locationName)) {
                        found.add(new GeocodeAddress(place));
                    }
                    listener.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
