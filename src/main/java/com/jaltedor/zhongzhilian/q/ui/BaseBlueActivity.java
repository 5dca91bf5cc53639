/*
 * Wraps each subclass screen in a shared frame layout and inflates the subclass's content layout
 * into that frame's container. getLayoutId returns 0, so the parent onCreate skips its layout,
 * binding and initView. This onCreate therefore sets the frame, styles the status bar and binds
 * views itself, then calls initContent. Subclasses implement getContentLayoutId and initContent
 * instead of the parent hooks.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.R;

import com.app.baselib.view.TitleView;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBlueActivity extends BaseBindActivity {

    public FrameLayout contentFrame;
    public TitleView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_blue);
        contentFrame = findViewById(R.id.fl_content);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        //设置状态栏
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();

        if (getContentLayoutId() != 0) {
            //将内容布局加入容器
            getLayoutInflater().inflate(getContentLayoutId(), contentFrame);

            // Binding runs after the content is inflated, so ButterKnife can find views declared
            // in the subclass layout; the null check keeps any binder already made.
            if (unbinder == null) unbinder = ButterKnife.bind(this);
            initContent();
        }
    }

    public final void initTitle() {

        // Looks the title view up lazily: the first call caches it and later calls reuse it.
        if (titleView == null) {
            titleView = findViewById(R.id.title);
        }
    }

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    public abstract int getContentLayoutId();

    public abstract void initContent();
}
