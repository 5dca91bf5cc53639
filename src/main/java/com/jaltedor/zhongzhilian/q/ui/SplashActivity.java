/*
 * Shows the first-run guide: a pager of startup images fetched from the server, plus a start
 * button. Opening the screen writes false to isFirstOpen, which StartActivity reads to decide
 * whether to route here, so the guide is routed to only until it has been opened once. The image
 * request runs on the IO scheduler, and SplashBannerObserver handles its result on the main
 * thread. Button clicks and page changes go to separate listener classes that each receive this
 * activity.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.net.RetrofitProvider;
import app.util.PrefUtils;
import app.order.adapter.ImagePagerAdapter;
import app.invite.task.GuidePageChangeListener;
import app.invite.task.SplashBannerObserver;
import app.invite.task.SplashLoginClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.jaltedor.zhongzhilian.q.R;

public class SplashActivity extends BaseActivity {

    public ViewPager guidePager;
    public AppCompatButton startButton;
    public SplashActivity self;
    public ImagePagerAdapter pageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(true, 0.2f);
        helper.init();

        self = this;

        guidePager = findViewById(R.id.splash_vp);
        startButton = findViewById(R.id.splash_btn);

        // Written before the image request, so the flag is cleared even if loading fails or the
        // user leaves at once.
        PrefUtils.putBoolean("isFirstOpen", false);

        RetrofitProvider.instance.getApiService()
                .getStartupImages(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashBannerObserver(this));

        startButton.setOnClickListener(new SplashLoginClickListener(this));

        guidePager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }
}
