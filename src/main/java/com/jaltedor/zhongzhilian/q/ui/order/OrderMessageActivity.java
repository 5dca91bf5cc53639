/*
 * Shows a static screen: onCreate inflates the order message list layout and sets a transparent
 * status bar with light text, and wires nothing else.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

public class OrderMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_message_list);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
    }

}
