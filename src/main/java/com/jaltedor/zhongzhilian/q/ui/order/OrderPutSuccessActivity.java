/*
 * Shows the order-published screen; its only button closes the screen through
 * FinishActivityClickListener.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.order.listener.FinishActivityClickListener;

/**
 * 订单发布成功
 */
public class OrderPutSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_put_success);
        // The listener gets this activity so that it can finish it.
        findViewById(R.id.put_order_success_btn).setOnClickListener(new FinishActivityClickListener(this));
    }
}
