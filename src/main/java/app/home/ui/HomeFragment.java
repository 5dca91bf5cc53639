/*
 * Runs the home tab: a map with the user's position, a collapsible bottom sheet of company and
 * order figures, a city selector in the title and a banner dialog. initView wires the presenter,
 * the buttons and the map, and shows a location-settings prompt if device location is off. A city
 * arrives either from LocationUpdateListener after a fix or as an EventBus CityBean event. Both
 * set currentCity and call updateCityDisplay, which shows the city name and asks the presenter for
 * home data by coordinate. The presenter answers through showHomeData, showBanners and
 * showCompany. While no coordinate is known, onResume and failed fixes schedule a retry through
 * timeoutHandler five seconds later.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.app.baselib.R;
import com.app.baselib.bean.CityBean;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeBeanItem;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.MyRunnable;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.client.main.module.presenter.HomePresenter;
import app.util.AppUtils;
import app.util.DebugLog;
import app.util.PermissionUtil;
import app.util.AppHelper;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ViewCreatedListener;
import app.dialog.base.BaseDialog;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseMapFragment implements com.gyf.immersionbar.components.ImmersionOwner {

    /**
     * Each lifecycle override below passes its event to this proxy so the immersion bar library
     * sees the fragment's lifecycle.
     */
    public final com.gyf.immersionbar.components.ImmersionProxy lifecycleHelper = new com.gyf.immersionbar.components.ImmersionProxy(this);

    public AppCompatTextView poiAddressView;//poiAddress
    public AppCompatTextView formattedAddressView;//formatted_address
    public AppCompatTextView orderMoneyView;//order_money
    public AppCompatTextView orderAllView;//order_all
    public AppCompatTextView countView;//count
    public AppCompatTextView todayOrderView;//today_order_find
    /**
     * City and coordinate used for data requests; null until a fix or a picked city arrives.
     */
    public CityBean currentCity;
    /**
     * Failed location attempts since the last onResume; LocationUpdateListener stops rescheduling
     * once this passes 10.
     */
    public int retryCount = 0;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Set by showCompany; while it is null, each onResume asks the presenter for company info
     * again.
     */
    public HomeCompany company;
    /**
     * Built on the first showBanners call and reused for later banner results.
     */
    public BaseDialog bannerDialog;

    public TitleView titleView;
    /**
     * Coordinate of the last home data shown, so onResume reloads only when the city's coordinate
     * differs.
     */
    public String lastCoordinate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    /**
     * Message 1 is the delayed retry posted by scheduleLocationRetry. On delivery it restarts
     * location only if there is still no coordinate, building the client first if it does not
     * exist yet.
     */
    public Handler timeoutHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                if (currentCity == null || AppHelper.isEmpty(currentCity.coordinate)) {//若定位后没有定位到坐标,则启动定位
                    if (locationClient == null) {
                        startLocation(locationListener);
                    } else {
                        locationClient.startLocation();
                    }
                }
            }
        }
    };

    /**
     * Receives the fixes from the location client this fragment starts.
     */
    public AMapLocationListener locationListener = new LocationUpdateListener(this);

    @Override
    public void initImmersionBar() {

        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();
    }

    @Override
    public void initView(Bundle bundle) {

        // The presenter is assembled by hand: its view and model are set before it is stored in
        // presenter, so loadBanners at the end of this method already has a model.
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.view = this;
        homePresenter.model = homePresenter.createModel();
        boolean isActivity = homePresenter.view instanceof BaseActivity;
        this.presenter = homePresenter;
        // Registration enables onEvent for picked cities; onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.rootView.findViewById(R.id.home_map_btn).setOnClickListener(new ActionClickListener(this));

        this.titleView = this.rootView.findViewById(R.id.home_title);
        this.titleView.backButton.setOnClickListener(new OpenCityPickerClickListener(this));

        this.rootView.findViewById(R.id.home_share_btn).setOnClickListener(new InviteFriendsClickListener(this));

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(rootView.findViewById(R.id.home_cl));
        // The bottom sheet starts collapsed.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The no-op listener makes the content background clickable, so taps on it are consumed
        // there.
        rootView.findViewById(R.id.home_company_content_bg).setOnClickListener(NoOpClickListener.INSTANCE);

        // Passing null means a permission that is already held does nothing here; only a fresh
        // grant starts location.
        checkPermissionThen(null);//首次检验权限并定位

        this.rootView.findViewById(R.id.home_company_cl).setOnClickListener(new MainActivityClickListener(this));

        this.poiAddressView = this.rootView.findViewById(R.id.home_company_name_tv);
        this.formattedAddressView = this.rootView.findViewById(R.id.home_company_address_tv);
        this.orderMoneyView = this.rootView.findViewById(R.id.home_order_all_rmb_tv);
        this.orderAllView = this.rootView.findViewById(R.id.home_order_all_number_tv);
        this.countView = this.rootView.findViewById(R.id.home_order_user_tv);
        this.todayOrderView = this.rootView.findViewById(R.id.home_order_day_number_tv);
        MapView mapView = this.rootView.findViewById(R.id.home_map);
        initMap(mapView, bundle, -1);
        initMap(mapView, bundle, R.mipmap.map_location_marker);
        // When device location is off, the prompt is built once, cannot be cancelled, and is shown
        // unless gpsDialogShown is set. LocationSettingsClickListener clears that flag.
        if (!AppUtils.isLocationEnabled()) {
            if (this.locationDialog == null) {
                ViewCreatedListener viewListener = new LocationDialogBinder(this);

                ConfigDialogBuilder builder = new ConfigDialogBuilder();
                builder.setLayout(R.layout.location_dialog);
                builder.setSize(0.0f, 0.8f);
                builder.config.backCancelable = false;
                builder.config.cancelable = false;

                this.locationDialog = builder.create(viewListener);
            }
            if (!this.gpsDialogShown) {
                BaseDialog dialog = this.locationDialog;
                FragmentManager it = getChildFragmentManager();
                ((ConfigDialogFragment) dialog).show(it, "gps");
                this.gpsDialogShown = true;
            }
        }

        // Banners are requested once per view setup; the result arrives in showBanners.
        presenter.loadBanners();

    }

    /**
     * Runs onGranted at once if location permission is held. Otherwise it requests the permission
     * and, once it is granted, starts location before running onGranted. With null, it only starts
     * location after a grant.
     */
    public final void checkPermissionThen(MyRunnable onGranted) {

        if (isGranted(PermissionUtil.locationPermissions())) {
            if (onGranted != null) {
                onGranted.run();
            }
        } else {
            requestPermission(new MyRunnable() {
                @Override
                public void run() {
                    startLocation(locationListener);
                    if (onGranted != null) {
                        onGranted.run();
                    }
                }
            }, PermissionUtil.locationPermissions());
        }
    }

    /**
     * Returns quietly without a city. It uses titleView without a check, so initView must have run
     * first.
     */
    public final void updateCityDisplay() {
        if (this.currentCity == null) {
            return;
        }
        TitleView titleView = this.titleView;
        
        titleView.backButton.setText(this.currentCity.city);
        //请求数据
        this.presenter.loadHomeData(this.currentCity.coordinate);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.lifecycleHelper.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.lifecycleHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.lifecycleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        this.lifecycleHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.lifecycleHelper.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.lifecycleHelper.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Resets retryCount so each resume gets a fresh retry budget. With no coordinate, a retry
     * fires in 5 s. With a coordinate that differs from lastCoordinate, such as after a new city
     * is picked, the data is reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        retryCount = 0;
        if (this.currentCity == null || !AppHelper.isNotEmpty(this.currentCity.coordinate)) {
            scheduleLocationRetry();
        } else if (!TextUtils.equals(this.lastCoordinate, this.currentCity.coordinate)) {
            presenter.loadHomeData(this.currentCity.coordinate);
        }
        //读取公司信息
        if (this.company==null && this.presenter!=null){
            presenter.loadCompany();
        }
        this.lifecycleHelper.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called when permission is checked again; it starts location with the shared listener.
     */
    @Override
    public void reJudgePermission() {
        Log.d("debug", "activity---reJudgePermission--");
        startLocation(locationListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && binds tighter than ||, the camera moves either on return from the settings
        // screen with location now on, or whenever currentCity has a non-zero latitude, whatever
        // the request code.
        if (requestCode == this.requestCode && AppUtils.isLocationEnabled() || currentCity != null && currentCity.latitude != 0) {
            moveToCurrentLocation();
        }

    }


    /**
     * EventBus delivers a picked city here. It replaces currentCity, centres the map on its latLng
     * when present and reloads the data, but leaves currentLatLng unchanged, unlike a fix.
     */
    @Subscribe
    public void onEvent(CityBean city) {
        this.currentCity = city;
        LatLng latLng = city.latLng;
        if (latLng != null) {
            this.aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        this.updateCityDisplay();
    }

    /**
     * Removing any pending message first keeps at most one retry queued; the new one fires 5000 ms
     * from now.
     */
    public final void scheduleLocationRetry() {
        if (this.timeoutHandler.hasMessages(1)) {
            this.timeoutHandler.removeMessages(1);
        }
        this.timeoutHandler.sendEmptyMessageDelayed(1, 5000L);
    }

    /**
     * A null result is ignored. lastCoordinate records the coordinate these data belong to, read
     * from currentCity.
     */
    @Override
    public void showHomeData(HomeBean homeBean) {
        if (homeBean == null) {
            return;
        } else {

            this.lastCoordinate = this.currentCity.coordinate;

//订单显示

            List<HomeBeanItem> tem_list = homeBean.tem_list;
            // Markers are built only when the list is non-empty and the map exists. markerOptions
            // is cleared, then MarkerLoader's emission runs on the io scheduler, and
            // LoadTimerConsumer receives it along with the start time.
            if (tem_list != null && tem_list.size() > 0 && this.aMap != null) {
                DebugLog.log("mark个数:" + tem_list.size());
                long startLoadPointTime = System.currentTimeMillis();
                if (this.markerOptions == null) {
                    this.markerOptions = new ArrayList<>();
                }
                this.markerOptions.clear();
                io.reactivex.Observable.create(new MarkerLoader(this, tem_list))
                        .subscribeOn(Schedulers.io()).subscribe(new LoadTimerConsumer(this, startLoadPointTime));

            }
        }
    }

    @Override
    public void openWorkTypeChoice() {
        WorkerTypeChoiceActivity.start(getContext());
    }

    /**
     * The dialog wraps DialogViewListener in NullSafeViewDelegate and is built only once. It is
     * shown again under the tag banner on every banner result.
     */
    @Override
    public void showBanners(HomeBanner banner) {
        if (this.bannerDialog == null) {
            DialogViewListener viewListener = new DialogViewListener(this);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.home_banner_dialog);
            builder.setSize(0.0F, 0.0F);
            this.bannerDialog = builder.create(new NullSafeViewDelegate(viewListener));
        }
        BaseDialog dialog = this.bannerDialog;
        FragmentManager it = getChildFragmentManager();

        ((ConfigDialogFragment) dialog).show(it, "banner");

    }

    /**
     * Null is ignored, which leaves company null so onResume retries loadCompany. Otherwise the
     * six text views show the fields as they are.
     */
    @Override
    public void showCompany(HomeCompany item) {
        if (item == null) {
            return;
        }
        this.company = item;
        this.poiAddressView.setText(item.pois_address);
        this.formattedAddressView.setText(item.formatted_address);
        this.orderMoneyView.setText(item.order_money);
        this.orderAllView.setText(item.order_all);
        this.countView.setText(item.count);
        this.todayOrderView.setText(item.today_order_find);
    }

}
