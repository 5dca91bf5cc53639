/*
 * Shows the logged-in user's phone number in masked form and wires up the change-mobile form. The
 * send-code button and the submit button each get a listener built on this activity, and those
 * listeners can read its public phone and edit fields. The phone is read from the login cache
 * once, in onCreate.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.ChangeMobileClickListener;
import app.user.listener.SendCodeClickListener;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

public class PhoneSetActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public String phone;

    public AppCompatEditText firstEdit, secondEdit;
    public AppCompatButton submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_set);

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        // This needs a cached login with user info: a null login info or userinfo throws here,
        // before any view is set up.
        phone = APP.appCache.getLoginInfo().userinfo.phone;
        AppCompatTextView phoneText = findViewById(R.id.tv_phone);
        firstEdit = findViewById(R.id.et_phone);
        secondEdit = findViewById(R.id.et_code);
        phoneText.setText(AppUtils.maskPhoneNumber(phone));

        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new ChangeMobileClickListener(this));

        View sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new SendCodeClickListener(this));
    }
}
