/*
 * When a subclass returns a nonzero layout id, sets that layout, binds annotated views with
 * ButterKnife, runs the subclass's initView hook and then makes the status bar transparent with
 * light icons. A subclass that returns 0 skips all four steps, including initView. The binding
 * kept here is released in onDestroy.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baselib.mvp_base.ui.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseBindActivity extends BaseActivity {

    /**
     * Stays null when getLayoutId returns 0, which is why onDestroy checks it and BaseBlueActivity
     * may fill it later.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            //绑定控件
            unbinder = ButterKnife.bind(this);
            //初始化控件
            initView();
            ImmersionBar statusBarHelper = ImmersionBar.with(this);
            statusBarHelper.transparentStatusBar();
            //设置状态栏
            statusBarHelper.statusBarDarkFont(false, 0.2f);
            statusBarHelper.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();


}
