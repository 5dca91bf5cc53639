package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;

/**
 * Screen that only shows its layout.
 */
public class ProvinceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493050);
    }
}
