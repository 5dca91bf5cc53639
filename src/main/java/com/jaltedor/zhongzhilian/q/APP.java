package com.jaltedor.zhongzhilian.q;

import com.app.baselib.BaseApp;

import app.config.AppConfig;

/**
 * The application: BaseApp sets up the SDKs, this adds the login cache.
 */
public class APP extends BaseApp {

    /**
     * appCache stays null until onCreate runs, which happens after BaseApp's own setup.
     */
    public static AppConfig appCache;

    @Override
    public void onCreate() {
        super.onCreate();
        appCache = new AppConfig();
    }
}
