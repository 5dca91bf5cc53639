/*
 * Turns POI search results into locationInfo rows for the activity's nearby adapter. Each row's
 * address is built from the province, city, area and snippet; single-item results from
 * onPoiItemSearched are ignored.
 */
package app.order.listener;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.baselib.bean.locationInfo;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.order.adapter.LocationAdapter;

import java.util.ArrayList;

public class ActSearchPoiListener implements PoiSearch.OnPoiSearchListener {
    public final ActSearchAddress activity;

    @Override  // com.amap.api.services.poisearch.PoiSearch$OnPoiSearchListener
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override  // com.amap.api.services.poisearch.PoiSearch$OnPoiSearchListener
    public void onPoiSearched(PoiResult result, int code) {
        // Only a successful search with a non-null result and POI list is shown.
        if(code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> pois = result.getPois();
        ArrayList<locationInfo> locations = new ArrayList<>();
        for(int i = 0; i < pois.size(); ++i) {
            PoiItem item = pois.get(i);
            String snippet = item.getSnippet();
            String provinceName = item.getProvinceName();
            String cityName = item.getCityName();
            String adName = item.getAdName();
            // When the province and city names match, the province is left out so it isn't
            // repeated: province "X", city "X", area "Y" and snippet "Z" give "XYZ" rather than
            // "XXYZ".
            String address = TextUtils.equals(provinceName, cityName) ? cityName + adName + snippet : provinceName + cityName + adName + snippet;
            locations.add(new locationInfo(item.getTitle(), address));
        }

        // nearbyAdapter is read without a null check and is not created here, so it has to exist
        // before results arrive.
        LocationAdapter adapter = activity.nearbyAdapter;
        adapter.locations = locations;
        adapter.notifyDataSetChanged();
    }

    public ActSearchPoiListener(ActSearchAddress activity) {

        this.activity = activity;
    }
}
