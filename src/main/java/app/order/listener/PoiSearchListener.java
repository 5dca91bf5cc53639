/*
 * Turns an AMap POI search result into rows for the nearby list of ActSearchAddress. Each PoiItem
 * becomes a locationInfo with its title and a full address made of province, city, district and
 * snippet. The built list replaces the adapter's list, and then the adapter is redrawn.
 */
package app.order.listener;

import android.text.TextUtils;

import app.order.adapter.LocationAdapter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.baselib.bean.locationInfo;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import java.util.ArrayList;

public class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

    public final ActSearchAddress activity;

    public PoiSearchListener(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failed code or a null result returns early, so the previously shown rows stay.
        if (code != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        ArrayList<PoiItem> items = poiResult.getPois();

        ArrayList<locationInfo> results = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            PoiItem item = items.get(i);
            String snippet = item.getSnippet();

            locationInfo bean = new locationInfo();

            String province = item.getProvinceName();
            String city = item.getCityName();
            String county = item.getAdName();
            // When the province and city names match, the province is left out so the name is not
            // written twice. For example, province P, city P, district D and snippet S give "PDS",
            // while province P with city Q gives "PQDS".
            if (TextUtils.equals(province, city)) {
                String address = city + county + snippet;
                bean.address = address;
            } else {
                String address = province + city + county + snippet;
                bean.address = address;
            }
            bean.title = item.getTitle();

            results.add(bean);
        }

        LocationAdapter adapter = activity.nearbyAdapter;
        // The adapter's list is replaced whole, not merged, so rows from an earlier search
        // disappear.
        adapter.locations = results;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
