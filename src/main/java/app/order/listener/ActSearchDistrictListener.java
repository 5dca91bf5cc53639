/*
 * Receives district search results for the address search screen. The constructor keeps no
 * reference to the activity, and the callback only reads the result's error code.
 */
package app.order.listener;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public class ActSearchDistrictListener implements DistrictSearch.OnDistrictSearchListener {
    public ActSearchDistrictListener(ActSearchAddress activity) {

    }

    @Override
    public void onDistrictSearched(DistrictResult result) {
        result.getAMapException().getErrorCode();
    }
}
