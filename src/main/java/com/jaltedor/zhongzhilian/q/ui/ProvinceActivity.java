/*
 * Shows the activity_province layout and sets up nothing else.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

public class ProvinceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
    }
}
