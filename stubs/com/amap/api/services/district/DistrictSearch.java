// Stand-in for AMap's district search (com.amap.api.services.district.DistrictSearch). Not the real
// SDK: the search runs on AMap's servers, which this build has none of, so every search answers on
// the main thread with a result holding AMapException.CODE_NO_SERVICE.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(new DistrictResult(
                            new AMapException(AMapException.CODE_NO_SERVICE, AMapException.NO_SERVICE_MESSAGE)));
                }
            }
        });
    }
}
