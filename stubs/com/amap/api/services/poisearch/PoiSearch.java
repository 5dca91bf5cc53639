// Stand-in for AMap's place search (com.amap.api.services.poisearch.PoiSearch). Not the real SDK:
// the search runs on AMap's servers, which this build has none of, so each search answers on the
// main thread with the places of the table (Place) whose address holds the keyword (any, for an
// empty one) and that lie within the bound, at most a page of them, and
// AMapException.CODE_AMAP_SUCCESS. The table has no categories, so the category is not matched.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Place;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ArrayList<PoiItem> pois = new ArrayList<>();
                    // The query's city is never matched here, unlike AMap, where it limits the
                    // search to that city.
                    for (Place place : Place.matching(query.keyword)) {
                        if (pois.size() < query.pageSize && (bound == null || place.metresTo(
                                bound.center.getLatitude(), bound.center.getLongitude()) <= bound.radiusInMeters)) {
                            pois.add(new PoiItem(place));
                        }
                    }
                    listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
