/*
 * Lets the user choose an order address by typing a search, taking the current position, picking a
 * city, or choosing from places loaded from the server. Text changes are debounced and then sent
 * to the AMap input-tip and district searches, whose listeners receive this activity. Location
 * starts only when device location is on; otherwise a non-cancelable dialog is shown and the GPS
 * settings result comes back through `onActivityResult`. The chosen address builds up in
 * `addressBean`, from typed text or from a `locationInfo` event.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.app.baselib.bean.OrderAddressBean;
import com.app.baselib.bean.locationInfo;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.jaltedor.zhongzhilian.q.R;

import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;
import app.order.adapter.LocationAdapter;
import app.data.remote.OrderApi;
import app.order.listener.ActSearchInputTipsListener;
import app.order.listener.ActSearchDistrictListener;
import app.order.listener.OrderAddressBackListener;
import app.order.listener.AddressHistoryClickListener;
import app.order.listener.AddressPopupViewListener;
import app.order.listener.LocationChangeListener;
import app.order.listener.SearchAddressCityListener;
import app.order.listener.SearchAddressClickListener;
import app.order.listener.CityPickerCallback;
import app.order.listener.SearchAddressCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActSearchAddress extends BaseActivity {
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Holds the address being built; both the text watcher and `onEvent` overwrite its `address`
     * field.
     */
    public OrderAddressBean addressBean = new OrderAddressBean();
    public AppCompatEditText addressInput;
    public RecyclerView searchResultView;
    public PopupWindow popupWindow;
    public View emptyView;
    public BaseDialog gpsDialog;
    public AppCompatTextView locationStatusText;
    public LocationAdapter nearbyAdapter;
    public List<locationInfo> locations;
    /**
     * Request code that `onActivityResult` matches to tell that the user is coming back from the
     * GPS prompt.
     */
    public int gpsRequestCode = 1020;
    public AppCompatTextView cityText;
    public CityPickerView cityPicker = new CityPickerView();
    public LocationAdapter searchAdapter;
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String newText = editable.toString().trim();
            addressBean.address = newText;
            if (!TextUtils.isEmpty(newText)) {//开始搜索
                searchResultView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                // Debounce: each change cancels the pending search and schedules a new one, so
                // typing several letters less than 500 ms apart sends only one query, 500 ms after
                // the last key.
                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, 500);

            } else {
                // Clearing the text does not cancel a search that is already scheduled; the
                // runnable's empty check covers that case.
                searchResultView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Declared after the watcher that uses it; this is safe because the watcher only reads it when
     * text changes, which happens after construction.
     */
    public Handler searchHandler = new Handler();
    public Runnable searchRunnable = () -> {
        // Reads the field's text at run time, not the text from when it was scheduled, so the
        // query always matches what is on screen after the delay.
        if (addressInput != null && !TextUtils.isEmpty(addressInput.getText().toString())) {
            InputtipsQuery inputTipQuery = new InputtipsQuery(addressInput.getText().toString(), null); //根据用户输入的query查询输入提示信息

            inputTipQuery.setCityLimit(false);// 是否限制城市范围在当前城市

            // The input-tip and district searches both run asynchronously on the same text, and
            // their results reach the screen only through the two listeners.
            Inputtips inputTips = new Inputtips(ActSearchAddress.this, inputTipQuery); //构造对象
            inputTips.setInputtipsListener(new ActSearchInputTipsListener(ActSearchAddress.this)); //设置监听
            inputTips.requestInputtipsAsyn(); //发送请求

            //搜索区政编码
            DistrictSearch search = new DistrictSearch(ActSearchAddress.this);    //创建DistrictSearch对象
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();  //创建DistrictSearchQuery对象
            //设置要搜索的区域
            districtSearchQuery.setKeywords(addressInput.getText().toString().trim());
            districtSearchQuery.setShowBoundary(false);//设置是否返回边界值
            search.setQuery(districtSearchQuery);//把 DistrictSearchQuery对象读入DistrictSearch对象
            search.setOnDistrictSearchListener(new ActSearchDistrictListener(ActSearchAddress.this)); //查询结果的监听回调
            search.searchDistrictAnsy();//开始异步搜索
        }
    };

    /**
     * Default for locationRetryCount, meaning no retry has been made yet.
     */
    public final static int UNSET = 0;
    public int maxLocationRetry = 5;
    public int locationRetryCount = UNSET;
    public OrderApi orderApi;
    /**
     * Created once with the activity and attached to each new client that `startLocation` builds.
     */
    public final AMapLocationListener locationListener = new LocationChangeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_adress);
        searchResultView = findViewById(R.id.suggestion_lv);
        emptyView = findViewById(R.id.empty_view);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        // Paired with unregistering in `onDestroy`, which also releases the location client if one
        // was made.
        EventBus.getDefault().register(this);
        TitleView titleView = findViewById(R.id.search_title_view);
        titleView.rightButton.setOnClickListener(new OrderAddressBackListener(this));
        addressInput = findViewById(R.id.address_input);
        addressInput.addTextChangedListener(searchWatcher);
        findViewById(R.id.history_text).setOnClickListener(new AddressHistoryClickListener(this));
        cityText = findViewById(R.id.city_text);
        cityText.setOnClickListener(new SearchAddressCityListener(this));

        locationStatusText = findViewById(R.id.location_text);
        findViewById(R.id.item).setOnClickListener(new SearchAddressClickListener(this));

        RecyclerView locationRecycler = findViewById(R.id.location_recycler);
        locationRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        nearbyAdapter = new LocationAdapter(this);
        locationRecycler.setAdapter(nearbyAdapter);

        searchResultView.setLayoutManager(new GridLayoutManager(this, 1));
        searchAdapter = new LocationAdapter(this);
        searchResultView.setAdapter(searchAdapter);

        orderApi = new OrderApi();

        // Sets the picker's colors and the province, city and district it starts on; `init` must
        // run before it is shown, and picks arrive through `CityPickerCallback`.
        CityConfig cityConfig = new CityConfig.Builder().confirTextColor("#2692F8").cancelTextColor("#666666").province("广东省").city("深圳市").district("福田区").build();
        cityPicker.setConfig(cityConfig);
        cityPicker.init(ActSearchAddress.this);
        cityPicker.setOnCityItemClickListener(new CityPickerCallback(this));

        // The empty state shows until data arrives, and `checkGps` sets the location text before
        // any fix comes in.
        showErrorState();
        checkGps();

        // The wait dialog opens before the saved-locations request; the callback receives this
        // activity.
        showWaitDialog();
        orderApi.getLocations().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchAddressCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location starts only when returning from the GPS request with location now enabled. Any
        // other result, including other request codes, only shows the GPS prompt toast.
        if (requestCode == gpsRequestCode && AppUtils.isLocationEnabled()) {
            startLocation();
        } else {
            AppUtils.showToast("请设置手机GPS定位");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(locationInfo searchAddressInfo) {
        // A picked place replaces any typed text with its title and address joined without a
        // separator, e.g. title "A" and address "B" give "AB".
        addressBean.address_type = "1";
        addressBean.address = searchAddressInfo.title + searchAddressInfo.address;
    }

    /**
     * Each call makes a new client. The options ask for a single fix, which goes to
     * `locationListener`.
     */
    public final void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        locationOption = new AMapLocationClientOption();
        locationOption.setOnceLocation(true);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * The dialog is created once and reused. It ignores back presses and outside touches, so the
     * user must act through its listener. The cast is needed because `create` returns a
     * `BaseDialog`.
     */
    public void checkGps() {
        locationStatusText.setText("定位中...");
        if (AppUtils.isLocationEnabled()) {
            startLocation();
        } else {
            if (gpsDialog == null) {
                AddressPopupViewListener listener = new AddressPopupViewListener(this);
                ConfigDialogBuilder builder = new ConfigDialogBuilder().setLayout(com.app.baselib.R.layout.location_dialog).setSize(0.0f, 0.8f);

                builder.config.backCancelable = false;
                builder.config.cancelable = false;
                gpsDialog = builder.create(listener);
            }
            ((ConfigDialogFragment) gpsDialog).show(getSupportFragmentManager(), "gps");
        }
    }
}
