/*
 * Shows how much space the image disk cache takes and wires the clear-cache button to
 * ClearCacheClickListener. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, which keeps the two calls paired over its lifetime.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.GlideCache;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.user.listener.ClearCacheClickListener;
import app.image.ImageCacheManager;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class SystemActivity extends BaseActivity {

    public AppCompatTextView cacheSizeText;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        EventBus.getDefault().register(this);

        cacheSizeText = findViewById(R.id.tv_cache_size);
        // Creates the shared ImageCacheManager on first use and reuses it after that.
        if (ImageCacheManager.instance == null) {
            ImageCacheManager.instance = new ImageCacheManager();
        }
        ImageCacheManager cacheManager = ImageCacheManager.instance;
        String cacheSize;
        try {
            // Measures getCacheDir()/image_manager_disk_cache, Glide's default disk cache folder
            // name, and formats it with formatSize. Any exception leaves the text empty instead of
            // failing the screen.
            cacheSize = ImageCacheManager.formatSize(cacheManager.getFolderSize(new File(getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            cacheSize = "";
        }
        cacheSizeText.setText(cacheSize);
        findViewById(R.id.btn_clear_cache).setOnClickListener(new ClearCacheClickListener(this));
    }

    @Subscribe
    public void onEvent(GlideCache cache) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
