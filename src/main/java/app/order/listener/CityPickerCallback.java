/*
 * Takes the province, city and district chosen in the city picker and writes them into the
 * search-address activity. The names go in front of the address text, and their ids go into the
 * activity's address bean.
 */
package app.order.listener;

import android.annotation.SuppressLint;
import android.util.Log;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

import app.text.StringBuilderUtils;

public class CityPickerCallback extends OnCityItemClickListener {
    private final ActSearchAddress activity;

    public CityPickerCallback(ActSearchAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        super.onSelected(province, city, district);
        Log.e("text123", "text123");
        // The names are joined with no separator and placed before the text already typed, so a
        // second pick prefixes another set of names.
        String address = province.getName() + city.getName() + district.getName();
        String s = StringBuilderUtils.getText(activity.addressInput);
        activity.addressInput.setText(address + s);
        activity.addressBean.province_id = province.getId();
        activity.addressBean.city_id = city.getId();
        activity.addressBean.area_id = district.getId();
        // This path writes "3", while NearbySearchLocationListener writes "1" for a located
        // address.
        activity.addressBean.address_type = "3";
    }
}
