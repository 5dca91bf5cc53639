/*
 * Turns input-tip results into locationInfo rows in the activity's search list adapter. The
 * adapter is created and attached to the result view on first use, then reused for later results.
 */
package app.order.listener;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.app.baselib.bean.locationInfo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.order.adapter.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActSearchInputTipsListener implements Inputtips.InputtipsListener {
    public final ActSearchAddress activity;

    @Override  // com.amap.api.services.help.Inputtips$InputtipsListener
    public void onGetInputtips(List<Tip> tips, int code) {
        // Only result code 1000 is handled; any other code is ignored without a message.
        if(code == 1000) {
            if(tips != null && tips.size() > 0) {
                // Tips that arrive after the input has been cleared are dropped, so they don't
                // refill the list.
                if(!activity.addressInput.getText().toString().isEmpty()) {
                    if(activity.searchAdapter == null) {
                        activity.searchAdapter = new LocationAdapter(activity);
                        activity.searchResultView.setAdapter(activity.searchAdapter);
                    }

                    LocationAdapter adapter = activity.searchAdapter;
                    ArrayList<locationInfo> locations = new ArrayList<>();
                    for(Tip tip : tips) {
                        // Each row uses the tip name as its title and the district joined directly
                        // to the address as its address; district "A" and address "B" give "AB".
                        locations.add(new locationInfo(tip.getName(), tip.getDistrict() + tip.getAddress()));
                    }

                    // The adapter's list is replaced wholesale, not appended to.
                    adapter.locations = locations;
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShortToast(activity, "很抱歉,未找到结果,您可以换个词试试");
            }
        }
    }

    public ActSearchInputTipsListener(ActSearchAddress activity) {

        this.activity = activity;
    }
}
