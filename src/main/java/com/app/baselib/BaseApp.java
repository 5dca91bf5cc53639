/*
 * Application subclass that, at process start, publishes the app context, the main thread id and a
 * main-thread Handler as static fields, then registers global refresh header and footer creators
 * and calls AppHelper.initWeChat and EaseUI init.
 */
package com.app.baselib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;

import com.hyphenate.easeui.EaseUI;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.misc.FooterCreator;
import app.misc.HeaderCreator;
import app.util.AppHelper;

public class BaseApp extends Application {

    public static Context appContext;
    public static Handler mainHandler;
    /**
     * Set from Process.myTid(), so it matches kernel thread ids, not Thread.getId().
     */
    public static long mainThreadId;

    public final void initSmartRefresh() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator.INSTANCE);
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator.INSTANCE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Thread.currentThread();
        mainThreadId = Process.myTid();
        // onCreate runs on the main thread, so the no-argument Handler binds to the main looper.
        mainHandler = new Handler();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        initSmartRefresh();
        AppHelper.initWeChat(appContext);
        //初始化环信
        EaseUI.getInstance().init(appContext, null);
    }

}
