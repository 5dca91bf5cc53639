/*
 * Runs the app's main screen: a four-page pager kept in step with a bottom navigation bar, plus an
 * overlay panel where the user picks between acting for their own account and choosing a row from
 * a list that is reloaded on every resume. onCreate wires the pages, views and click handlers,
 * asks for notification permission when it is off, posts a version check, clears the push alias
 * and registers two receivers, which onDestroy unregisters. The overlay's start button routes by
 * comparing selectedId with the logged-in user's id. Push messages arriving by local broadcast are
 * shown through showPushMsg, one dialog at a time.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.R;

import cn.jpush.android.api.JPushInterface;

import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.DebugLog;
import app.order.adapter.HomeQyAdapter;
import app.order.adapter.OrderPagerAdapter;
import app.data.remote.UserApi;
import app.push.params.JPushParams;
import app.invite.task.BottomNavListener;
import app.invite.task.CommonDialogCallback;
import app.invite.task.HomeQyObserver;
import app.invite.task.MainActivityBinder;
import app.invite.task.NotificationDeleteListener;
import app.invite.task.VersionCheckCallback;
import app.home.ui.HomeFragment;
import app.home.ui.MessageTabFragment;
import app.home.ui.MineFragment;
import app.home.ui.WorkTabFragment;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.HomeQyBean;
import com.app.baselib.bean.MainBean;
import com.app.baselib.bean.UserInfo;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.view.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.dialog.CommonDialog;
import com.jaltedor.zhongzhilian.q.dialog.JPushMsgDialog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseUpdateActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public TextView unreadBadge;
    public HomeFragment tabFragment;
    public NoScrollViewPager viewPager;
    public BottomNavigationView bottomNav;
    /**
     * Id of the row chosen in the overlay list. It starts as "" in onCreate and is only updated
     * when ll2View is tapped and the list has rows. The start button compares it with the
     * logged-in user id, so the empty value matches only when that id is also empty.
     */
    public String selectedId;
    public ImageView leftIcon,rightIcon;
    public View overlay,listPanel;
    public RecyclerView workerList;
    public HomeQyAdapter workerAdapter;
    public CommonDialog authDialog;
    public JPushMsgDialog pushDialog;
    public LogoutReceiver logoutReceiver;
    public MessageReceiver messageReceiver;
    /**
     * Kept so LogoutReceiver, an inner class, can finish this activity.
     */
    public MainActivity self;

    /**
     * Millisecond time of the last back press that showed the exit hint. Starting at 0 means the
     * first press always shows the hint, because the current time minus 0 is far above two
     * seconds.
     */
    public long lastBackPressTime = 0;

    /**
     * List order is pager order: home 0, message 1, work 2, mine 3. Message is added before work
     * even though it is created after it. onPageSelected checks the menu item with the same index,
     * so this order must match the bottom-nav menu.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 监听页面滑动事件，这主要用于当页面滑动时，对应修改底部导航栏的选中项
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Relies on pager index and menu index lining up one to one, so the swiped-to page's
            // tab is highlighted.
            bottomNav.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 底部导航栏选项卡点击监听
     */
    @SuppressLint("NonConstantResourceId")
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // logoutReceiver is registered on the Context while messageReceiver goes through
        // LocalBroadcastManager. Each must be unregistered through the same channel it was
        // registered on.
        if (logoutReceiver != null) {
            unregisterReceiver(logoutReceiver);
        }
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first makes this activity a subscriber before MainBean is posted. This class
        // itself handles only UserInfo events, so the MainBean post reaches other subscribers.
        EventBus.getDefault().register(this);
        // 在onCreate方法中发送一个消息。
        EventBus.getDefault().post(new MainBean());
        setContentView(R.layout.activity_main);
        //退出
        if (logoutReceiver == null) {
            logoutReceiver = new LogoutReceiver();
        }
        // This action string must match the one LogoutReceiver checks in onReceive.
        IntentFilter filter = new IntentFilter("logout_success");
        registerReceiver(logoutReceiver,filter);

        self = this;
        selectedId = "";
        tabFragment = new HomeFragment();
        WorkTabFragment workTab = new WorkTabFragment();
        MessageTabFragment messageTab = new MessageTabFragment();
        MineFragment mine = new MineFragment();

        fragments.add(tabFragment);
        fragments.add(messageTab);
        fragments.add(workTab);
        fragments.add(mine);

        viewPager = findViewById(R.id.main_fl);

        OrderPagerAdapter fragmentAdapter = new OrderPagerAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        bottomNav = findViewById(R.id.main_bnv);
        if (bottomNav != null) {
            bottomNav.setItemIconTintList(null);
            bottomNav.setItemTextAppearanceActive(R.style.bottom_nav_text_active);
            bottomNav.setItemTextAppearanceInactive(R.style.bottom_nav_text_inactive);
            // Reaches into the nav view's first child to resize each item's icon to 28dp.
            // applyDimension converts dp to pixels with the screen density, so at density 3.0 the
            // icon becomes 84 by 84 px.
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNav.getChildAt(0);
            for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
                View iconView = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.icon);
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                // 设置图片的宽高
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, displayMetrics);
                iconView.setLayoutParams(layoutParams);
            }
        }

        bottomNav.setOnNavigationItemSelectedListener(navListener);

        overlay = findViewById(R.id.dialogView);
        View rightLayer = findViewById(R.id.bgView);
        View panelView = findViewById(R.id.msgView);
        View leftTab = findViewById(R.id.ll1View);
        leftIcon = findViewById(R.id.imageView1);
        View rightTab = findViewById(R.id.ll2View);
        rightIcon = findViewById(R.id.imageView2);
        listPanel = findViewById(R.id.qyView);
        workerList = findViewById(R.id.recyclerView);
        View actionSwitch = findViewById(R.id.startTextView);
        unreadBadge = findViewById(R.id.numTextView);

        workerAdapter = new HomeQyAdapter(this);
        workerAdapter.listener = new MainActivityBinder(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        workerList.setLayoutManager(manager);
        workerList.setAdapter(workerAdapter);

        //set listener
        rightLayer.setOnClickListener(this);
        panelView.setOnClickListener(this);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        actionSwitch.setOnClickListener(this);

        boolean canJpush;
        // If the notification check throws, it is treated as disabled, so the permission dialog is
        // still offered.
        try {
            canJpush = NotificationManagerCompat.from(this).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            canJpush = false;
        }
        //取得通知权限
        if(!canJpush){
            DebugLog.log("未打开通知开关，去打开");
            showNotificationDialog();
        }

        // 版本检查
        HashMap<String, String> map = new HashMap<>();
        int versionCode = AppUtils.getVersionCode(this);
        map.put("machine", "1");
        map.put("client", "2");
        map.put("versionCode", String.valueOf(versionCode));
        try {
            // If getPackageInfo returns null, "version" is put as null. If the package cannot be
            // found, it is put as "".
            String versionString = null;
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            if (info != null) {
                versionString = info.versionName;
            }
            map.put("version", versionString);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            map.put("version", "");
        }

        // Fails with a NullPointerException before the request is built if UserApi has no
        // instance.
        Objects.requireNonNull(UserApi.getInstance());
        RetrofitProvider.instance.getApiService()
                .checkVersion(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VersionCheckCallback(this, versionCode));

        //清除别名
        clearAlias();
        //极光自定义消息
        messageReceiver = new MessageReceiver();
        IntentFilter _filter = new IntentFilter();
        _filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // This action must match the one MessageReceiver checks before it reads the "msg" extra.
        _filter.addAction("BC_JPUSH_MSG_ARRIVE");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(messageReceiver, _filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the home fragment only, whatever requestCode it carries.
        tabFragment.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the dimmed background only hides the overlay and keeps the current
            // selection.
            case R.id.bgView:
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
            // Left option: marks the left switch and hides the list, but leaves selectedId
            // unchanged.
            case R.id.ll1View:
                if (leftIcon != null) {
                    leftIcon.setImageResource(R.mipmap.switch_checked);
                }
                if (rightIcon != null) {
                    rightIcon.setImageResource(R.mipmap.switch_unchecked);
                }
                if (listPanel != null) {
                    listPanel.setVisibility(View.GONE);
                }
                if (workerList != null) {
                    workerList.setVisibility(View.GONE);
                }

                break;
            // Right option: shows the list and resets the highlighted row to the first. It copies
            // that row's id into selectedId. With an empty or null list, selectedId keeps its
            // previous value.
            case R.id.ll2View:
                if (leftIcon != null) {
                    leftIcon.setImageResource(R.mipmap.switch_unchecked);
                }
                if (rightIcon != null) {
                    rightIcon.setImageResource(R.mipmap.switch_checked);
                }
                if (listPanel != null) {
                    listPanel.setVisibility(View.VISIBLE);
                }
                if (workerList != null) {
                    workerList.setVisibility(View.VISIBLE);
                }
                if (workerAdapter != null) {
                    workerAdapter.selectedIndex = 0;
                    List<HomeQyBean> list = workerAdapter.items;
                    if (list != null && list.size() > 0) {
                        selectedId = String.valueOf(list.get(0).getId());
                    }
                }
                break;
            case R.id.startTextView:
                //找到真正的当前登录用户
                String userid = "";
                if (APP.appCache != null && APP.appCache.getLoginInfo() != null
                        && APP.appCache.getLoginInfo().userinfo != null) {
                    userid = APP.appCache.getLoginInfo().userinfo.id;
                }
                // Example: if the first row's id is 42 and the logged-in id is "42", the self
                // branch runs. With no login info, userid is "", which matches only while
                // selectedId still holds its initial "".
                if(selectedId.equals(userid)){
                    //是自己
                    if(tabFragment.presenter != null){
                        tabFragment.presenter.loadAuthInfo();
                    }
                    checkAuthentication();
                }else{
                    //是找人
                    WorkerTypeChoiceActivity.startWithId(this, selectedId, false);
                }
                // The overlay is hidden on both branches after routing.
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;

        }
    }

    /** 退出 */
    public class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the logout action finishes the activity. Other actions delivered here are
            // ignored.
            if ("logout_success".equals(intent.getAction())) {
                if (self != null) {
                    self.finish();
                }
            }
        }
    }

    /*****************************************************EventBus接收广播***************************************************************/

    @Subscribe
    public void onEvent(UserInfo info) {
        finish();
    }

    //连续两次点击退出功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms with the last press at 5000 gives a gap of 5000, which is
        // over 2000, so the hint shows and 10000 is stored. A press at 11500 gives 1500, so the
        // activity finishes. Back is always consumed. Other keys return false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long _currentTime = System.currentTimeMillis();
            if ((_currentTime - lastBackPressTime) > (2 * 1000)) {
                lastBackPressTime = System.currentTimeMillis();
                AppUtils.showToast("再按一次退出");
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //清除别名
        clearAlias();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("debug", "极光id=" + JPushInterface.getRegistrationID(getApplicationContext()));
        // Requests page 0 on every resume, so returning to this screen refreshes the list shown in
        // the overlay.
        RetrofitProvider.instance.getApiService()
                .getCompanyList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeQyObserver(this));
        // 有未读消息时显示角标
        if (EMClient.getInstance().chatManager().getUnreadMessageCount() > 0) {
            unreadBadge.setVisibility(View.VISIBLE);
        } else {
            unreadBadge.setVisibility(View.INVISIBLE);
        }
    }

    //清除别名
    public final void clearAlias() {
        // setJPushAlias is called once at subscription and again when the request ends, whether it
        // completes or fails. The local alias is therefore re-set no matter what the server
        // returns. onNext has nothing to do because the response type is Void.
        RetrofitProvider.instance.getDeviceService().deleteAlias(AppHelper.getCurrentUserId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DebugLog.log("删除别名 onSubscribe");
                        AppHelper.setJPushAlias(MainActivity.this, AppHelper.getCurrentUserId(), 2);
                    }

                    @Override
                    public void onNext(Void unused) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        DebugLog.log("删除别名 onError"+e);
                        AppHelper.setJPushAlias(MainActivity.this, AppHelper.getCurrentUserId(), 2);
                    }

                    @Override
                    public void onComplete() {
                        DebugLog.log("删除别名 onComplete");
                        AppHelper.setJPushAlias(MainActivity.this, AppHelper.getCurrentUserId(), 2);
                    }
                });

    }

    /**
     * Static helper taking the activity. Any open push dialog is dismissed and dropped before a
     * new one is built, so at most one is shown. The title, content and delete listener are then
     * set from msg.
     */
    public static void showPushMsg(MainActivity activity, JPushParams msg) {
        DebugLog.log("CostomMsg  msg="+ msg);
        if(activity.pushDialog != null){
            if(activity.pushDialog.isShowing()) {
                activity.pushDialog.dismiss();
            }
            activity.pushDialog = null;
        }
        JPushMsgDialog dialog = new JPushMsgDialog(activity);
        activity.pushDialog = dialog;
        AppHelper.setText((TextView) dialog.findViewById(R.id.title), msg.title);
        AppHelper.setText((TextView) dialog.findViewById(com.tencent.ocr.sdk.R.id.content), msg.content);
        dialog.listener = new NotificationDeleteListener(activity, msg);
        // 带 target 的消息在此抛出异常，由接收方捕获
        if(msg.target != null){
            throw null;
        }
        dialog.show();
    }

    /**
     * A null "msg" extra is ignored. Any exception raised while handling the message is caught and
     * discarded, so nothing reaches the broadcast dispatcher.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("BC_JPUSH_MSG_ARRIVE".equals(intent.getAction())) {
                    JPushParams msg = (JPushParams) intent.getSerializableExtra("msg");
                    DebugLog.log("onReceive  msg="+ msg);
                    if (msg == null) {
                        return;
                    }
                    //处理业务行为
                    showPushMsg(MainActivity.this, msg);
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onRetry(int code) {

    }

    /**
     * 认证弹框
     */
    public final void checkAuthentication() {
        if (APP.appCache.isAuth()) {
            WorkerTypeChoiceActivity.start(this);
            return;
        }
        showWaitDialog();
        // The auth request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.instance.getApiService()
                .getAuthInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<AuthInfo>>() {
                    @Override
                    public void hideLoading() {
                        hideWaitDialog();
                    }

                    @Override
                    public void onSuccess(Bean<AuthInfo> result) {
                        // A null body or data is treated as if authenticated, and the picker
                        // opens.
                        if (result == null || result.data == null) {
                            WorkerTypeChoiceActivity.start(MainActivity.this);
                            return;
                        }
                        AuthInfo authInfo = result.data;
                        // The flag is cached before it is compared, so a later call with "1"
                        // cached skips the request.
                        APP.appCache.setAuth(authInfo.is_auth);
                        if ("1".equals(authInfo.is_auth)) {
                            WorkerTypeChoiceActivity.start(MainActivity.this);
                        } else {
                            // The dialog is built and labelled once, then reused on later
                            // failures.
                            if (authDialog == null) {
                                authDialog = new CommonDialog(MainActivity.this);
                                authDialog.setTitleContentVisible(false,true);
                                AppHelper.setText((TextView) authDialog.findViewById(com.tencent.ocr.sdk.R.id.content),
                                        "对不起，您还未进行企业认证，\n赶快取认证吧！");
                                AppHelper.setText((TextView) authDialog.findViewById(R.id.ensure), "去认证");
                                authDialog.listener = new CommonDialogCallback(MainActivity.this);
                            }
                            authDialog.show();
                        }
                    }

                });
    }
}
