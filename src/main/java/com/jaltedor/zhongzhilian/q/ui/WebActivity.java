/*
 * Opens a web page chosen by intent extras. A non-empty "url" extra is used as it is; otherwise
 * the address is ApiUrls.hostUrl plus arction.html?id= and the "id" extra. launch passes only an
 * id, so activities started through it take the second path. getUrl returns the final address for
 * the web view set up in onCreate.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.baselib.mvp_base.ui.BaseWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.net.ApiUrls;
import app.util.AppHelper;

/**
 * 通用网页，
 * 使用方法：在别的Activity中跳转到此界面时，需要传递id，然后根据id拼接成最终的url进行跳转
 */
public class WebActivity extends BaseWebActivity {

    public static final int DEFAULT_ID = 0;  // 默认参数
    public String url;

    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("id", id); // 需要携带ID参数到下个页面
        context.startActivity(intent); // 跳转
    }

    public WebActivity(){
        // Built when the activity is instantiated, so it reads ApiUrls.hostUrl at that moment.
        url = ApiUrls.hostUrl+"arction.html?id=";  // 拼接链接
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(false, 0.2f);  // 状态栏色调修正
        helper.init();

        // A missing "id" extra yields DEFAULT_ID, giving a URL that ends in id=0.
        int id = getIntent().getIntExtra("id", DEFAULT_ID);  // 获取传入参数
        // 获取自定义链接
        String cstUrl = getIntent().getStringExtra("url");
        // A custom URL replaces the whole address, and the host-based prefix is discarded.
        if (AppHelper.isNotEmpty(cstUrl)) {
            url = cstUrl;
        } else {
            url = url + id;  // 拼接上参数: 相当于/arction.html?id=100
        }
        Log.d("debug", " url =" + url);
        initAgentWeb();  // 初始化加载 web控件
    }

    @Override
    public String getUrl() {
        return url;
    }
}
