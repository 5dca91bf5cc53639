/*
 * Generic activity base that creates its presenter through createPresenter after BaseActivity's
 * setup, and on destroy clears the presenter's view and model before dropping it.
 */
package com.app.baselib.mvp_base.ui;

import android.os.Bundle;

import app.mvp.BasePresenter;

/**
 *   MVP基类
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clearing both references lets the presenter stop holding this activity and its model
            // once the screen is gone.
            presenter.view = null;
            presenter.model = null;
        }
        presenter = null;
    }

    //创建presenter
    public abstract P createPresenter();


}
