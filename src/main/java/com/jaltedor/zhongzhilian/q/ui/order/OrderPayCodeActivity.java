/*
 * Shows a payment QR code. onCreate requires non-empty "code" and "rmb" extras. It renders code as
 * a QR image through OrderUtils, shows the rmb text, and wires the save, refresh, back and query
 * buttons to listeners that each receive this activity. If either extra is empty, it shows a toast
 * and finishes without touching the views.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.util.AppUtils;
import app.util.ImageSaver;
import app.order.listener.QrBackClickListener;
import app.order.listener.QrSaveClickListener;
import app.order.listener.OrderPayCodeQueryListener;
import app.order.listener.OrderPayCodeRefreshListener;

public class OrderPayCodeActivity
        extends BaseActivity
{
    public static final int DEFAULT_TYPE = 0;

    public String      code;
    public String      rmbText;
    public ImageSaver qrCodeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_code_layout);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        qrCodeHelper = new ImageSaver(this);
        code = getIntent().getStringExtra("code");
        rmbText = getIntent().getStringExtra("rmb");
        // Both values are needed: the code feeds the QR image, and the rmb text is displayed as
        // given, with no formatting.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(rmbText)) {
            AppUtils.showToast("参数错误");
            finish();
        } else {
            AppCompatImageView qrCodeIv = (AppCompatImageView) findViewById(R.id.order_pay_code_iv);
            OrderUtils.showQrCode(this, code, qrCodeIv);
            AppCompatTextView rmbTv1 = (AppCompatTextView) findViewById(R.id.rmb_tv);
            rmbTv1.setText(rmbText);
            findViewById(R.id.save_iv).setOnClickListener(new QrSaveClickListener(this));
            findViewById(R.id.refresh_iv).setOnClickListener(new OrderPayCodeRefreshListener(this));
            findViewById(R.id.back_iv).setOnClickListener(new QrBackClickListener(this));
            findViewById(R.id.query_iv).setOnClickListener(new OrderPayCodeQueryListener(this));
        }
    }
}
