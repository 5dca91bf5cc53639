/*
 * Receives the result of the province, city and district picker on ActSearchAddress. A selection
 * puts the three area names in front of the typed address and records the three ids and an address
 * type on addressBean. The confirm listener later posts that bean.
 */
package app.order.listener;

import android.annotation.SuppressLint;
import android.util.Log;

import app.text.StringBuilderUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public class OrderAddressCityListener extends OnCityItemClickListener {

    public final ActSearchAddress activity;

    public OrderAddressCityListener(ActSearchAddress orderAddressActivity) {
        activity = orderAddressActivity;
    }

    /**
     * Cancel changes nothing, so the input and addressBean keep their earlier values.
     */
    @Override
    public void onCancel() {
        super.onCancel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        super.onSelected(province, city, district);
        Log.e("text123", "text123");
        // Example: names A, B and C with typed text X become "ABCX", joined without spaces. The
        // typed text is kept after the area, so picking twice puts the area names in front again.
        String selectArea = "" + province.getName() + city.getName()
                + district.getName();
        String text = StringBuilderUtils.getText(activity.addressInput);
        activity.addressInput.setText(selectArea+text);

        // The ids go on the shared addressBean, which replaces any ids set by an earlier pick.
        activity.addressBean.province_id = province.getId();
        activity.addressBean.city_id = city.getId();
        activity.addressBean.area_id = district.getId();
        activity.addressBean.address_type = "3";

    }
}
