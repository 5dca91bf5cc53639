/*
 * Lets the user pick a city. It reads a city list from the asset city.json and flattens provinces
 * and their children into one sorted, letter-indexed list. That list is shown by CitySelectAdapter
 * with a side letter bar. It also tries to locate the device once through AMap, but only when
 * system location is enabled; otherwise it shows a dialog that cannot be cancelled, and returning
 * from the GPS settings request retries. When a geocode search reports to geocodeListener, the
 * first address is posted on EventBus as a CityBean and the screen closes.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.baselib.bean.CityBean;
import com.app.baselib.city_select.bean.AreasBean;
import com.app.baselib.city_select.bean.City;
import com.app.baselib.city_select.bean.CityPickerBean;
import com.app.baselib.city_select.widget.SideLetterBar;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.google.gson.Gson;
import com.jaltedor.zhongzhilian.q.R;

import org.greenrobot.eventbus.EventBus;
import app.invite.task.AddressSearchListener;
import app.invite.task.CityComparator;
import app.invite.task.CityPickerDialogCallback;
import app.invite.task.LocationListener;
import app.invite.task.SideLetterListener;
import app.city.adapter.CitySelectAdapter;
import app.city.util.PinyinUtils;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;
import app.util.AppUtils;
import lib.pinyin.text.convert.PinyinConverter;
import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 城市选择
 */
public class CityPickerActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;
    public ListView listView;
    public SideLetterBar sideLetterBar;
    public CitySelectAdapter adapter;
    public BaseDialog gpsDialog;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Request code that onActivityResult compares against when returning from the location
     * settings screen.
     */
    public int gpsRequestCode = 1020;
    /**
     * Created once with this activity and reused by every client startLocation builds.
     */
    public final AMapLocationListener locationListener = new LocationListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location restarts only for gpsRequestCode with location now enabled; every other result,
        // whatever its request code, shows the GPS toast.
        if (requestCode == gpsRequestCode && AppUtils.isLocationEnabled()) {
            startLocation();
        } else AppUtils.showToast("请设置手机GPS定位");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_pick);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        //设置状态栏
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();


        listView = (ListView) findViewById(R.id.listview_all_city);
        TextView mTvLetterOverlay = (TextView) findViewById(R.id.tv_letter_overlay);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);

        //字母索引浮层
        sideLetterBar.setOverlay(mTvLetterOverlay);
        sideLetterBar.setOnLetterChangedListener(new SideLetterListener(this));

        adapter = new CitySelectAdapter(this);
        listView.setAdapter(adapter);

        // Lines are concatenated without newlines, which leaves the JSON meaning intact since line
        // breaks there are only whitespace; on IOException the builder keeps whatever was read so
        // far.
        StringBuilder builder = new StringBuilder ();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open ("city.json")));
            String line;
            while ((line = bf.readLine ()) != null) {
                builder.append (line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = builder.toString();

        Gson gson = new Gson();
        CityPickerBean cityPickerBean = null;
        try {
            cityPickerBean = gson.fromJson(json,
                    CityPickerBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A HashSet collects the cities, so entries that City's equals and hashCode treat as equal
        // collapse into one; the sort below then fixes the order.
        HashSet<City> citySet = new HashSet<>();
        for (AreasBean bean : cityPickerBean.data.areas) {
            // Full-width spaces are removed from top-level names before pinyin conversion; child
            // names are used as given.
            String city = bean.name.replace("　", "");
            String pinyin = PinyinConverter.toPinyin(city, ",");
            // 重庆 gets an extra leading C, so its pinyin starts with C and it sorts and indexes
            // under that letter, whatever the converter yields for its first character.
            if (city.equals("重庆")) {
                pinyin = "C" + pinyin;
            }
            // An is_hot of 1 marks a hot city; any other value means not hot.
            citySet.add(new City(bean.id, city, pinyin, bean.is_hot == 1));
            for (AreasBean.ChildrenBeanX childrenBeanX : bean.children) {
                String city2 = childrenBeanX.name;
                String pinyin2 = PinyinConverter.toPinyin(city2, ",");
                citySet.add(new City(childrenBeanX.id, city2, pinyin2, childrenBeanX.is_hot == 1));
            }
        }
        ArrayList<City> cities = new ArrayList<>(citySet);
        // Sorting happens before the two header entries are inserted, so those entries stay at
        // positions 0 and 1 whatever the comparator would do with them.
        Collections.sort(cities, CityComparator.INSTANCE);
        adapter.cities = cities;
        adapter.inflater = LayoutInflater.from(adapter.context);
        //定位栏放在第一项，热门城市标签放在第二项
        cities.add(0, new City(0, "定位", "0"));
        cities.add(1, new City(-1, "热", "1"));
        int size = cities.size();
        adapter.letterIndexes = new HashMap<>();
        adapter.sections = new String[size];
        //记录每个首字母第一次出现的位置，并收集热门城市
        for (int i = 0; i < size; i++) {
            String letter = PinyinUtils.getInitial(cities.get(i).getPinyin());
            String previousLetter = i >= 1 ? PinyinUtils.getInitial(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(letter, previousLetter)) {
                adapter.letterIndexes.put(letter, i);
                adapter.sections[i] = letter;
            }
            // Hot cities stay in the main list as well; hotCities collects them in sorted order.
            if (cities.get(i).isHot()) {
                ((List) adapter.hotCities).add(cities.get(i));
            }
        }
        // The list refreshes only after cities, inflater, letterIndexes and sections are all set.
        adapter.notifyDataSetChanged();
        adapter.listener = new AddressSearchListener(this);

        // Locating starts only once the list is ready.
        locateOrShowGpsDialog();
    }

    /**
     * Each call builds a new client with a one-shot option, so it delivers a single result to
     * locationListener.
     */
    public final void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(locationListener);
        //获取一次定位结果
        locationOption = new AMapLocationClientOption();
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public void locateOrShowGpsDialog() {
        // With location enabled, locating starts at once; otherwise the dialog is built on the
        // first call and the cached one is shown again later.
        if (AppUtils.isLocationEnabled()) {
            startLocation();
        } else {
            if (gpsDialog == null) {
                CityPickerDialogCallback dialogCallback = new CityPickerDialogCallback(this);

                ConfigDialogBuilder builder = new ConfigDialogBuilder();
                builder.setLayout(com.app.baselib.R.layout.location_dialog);
                builder.setSize(0f, 0.8f);
                DialogConfig config = builder.config;
                // With both flags false, neither the back key nor a cancel can dismiss the dialog.
                config.backCancelable = false;
                config.cancelable = false;
                gpsDialog = builder.create(dialogCallback);
            }
            // gpsDialog is typed as BaseDialog but is shown as a ConfigDialogFragment under the
            // tag "gps", so builder.create must return that fragment type or the cast throws.
            BaseDialog dialog = gpsDialog;
            ((ConfigDialogFragment) dialog).show(getSupportFragmentManager(), "gps");

        }
    }

    public GeocodeSearch.OnGeocodeSearchListener geocodeListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            // Only result code 1000 is handled; any other code is dropped without a message.
            if (rCode == 1000) {
                // The first address of a non-empty list is used; a null or empty result shows an
                // error toast.
                if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                        geocodeResult.getGeocodeAddressList().size() > 0) {

                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    CityBean location = new CityBean();
                    location.latitude = geocodeAddress.getLatLonPoint().getLatitude();
                    location.longitude = geocodeAddress.getLatLonPoint().getLongitude();
                    String city = geocodeAddress.getCity();
                    // Falls back to the province when the city field is empty.
                    if (TextUtils.isEmpty(city)) {
                        city = geocodeAddress.getProvince();
                    }
                    location.city = city;
                    location.latLng = new LatLng(location.latitude, location.longitude);
                    // Longitude comes first: lat 39.9 and lng 116.4 give "116.4,39.9".
                    location.coordinate = (location.longitude + "," + location.latitude);

                    // The CityBean goes to EventBus subscribers before finish closes the picker.
                    EventBus.getDefault().post(location);
                    finish();
                } else AppUtils.showToast("地址名出错");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if startLocation ran.
        if (locationClient != null) locationClient.onDestroy();
    }
}
