/*
 * Sets the payment password. It shows the cached phone number unmasked, gives the send-code button
 * PayPwdSendCodeListener, and gives the submit button PayPwdSubmitListener. The three edit fields
 * are passed to that listener directly instead of being kept as fields.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.PayPwdSendCodeListener;
import app.user.listener.PayPwdSubmitListener;
import com.gyf.immersionbar.ImmersionBar;

public class PwdPaySetActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public String phone;
    /**
     * Holds the send-code button (btn_pay_send), not the one that submits.
     */
    public AppCompatButton submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_pay_set);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        phone = APP.appCache.getLoginInfo().userinfo.phone;
        ((AppCompatTextView) findViewById(R.id.tv_tips)).setText(phone);

        // The three fields go to PayPwdSubmitListener in this order: et_pwd, et_old_pwd,
        // et_pay_code. Swapping the arguments swaps which field it reads as which.
        AppCompatEditText firstEdit = findViewById(R.id.et_pwd);
        AppCompatEditText secondEdit = findViewById(R.id.et_old_pwd);
        AppCompatEditText thirdEdit = findViewById(R.id.et_pay_code);

        submitButton = findViewById(R.id.btn_pay_send);
        submitButton.setOnClickListener(new PayPwdSendCodeListener(this));
        findViewById(R.id.btn_pay_submit).setOnClickListener(
                new PayPwdSubmitListener(this, firstEdit, secondEdit, thirdEdit));
    }
}
