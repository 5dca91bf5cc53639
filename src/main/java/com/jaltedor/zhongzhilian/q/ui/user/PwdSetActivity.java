/*
 * Sets the login password. It shows the cached phone number, wires the send-code button to
 * ResendCodeListener and the submit button to PwdSetSubmitListener, and builds both listeners on
 * this activity. Since the listeners receive only the activity, the edit fields and phone are kept
 * as public fields they can reach through it.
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

import app.user.listener.PwdSetSubmitListener;
import app.user.listener.ResendCodeListener;
import com.gyf.immersionbar.ImmersionBar;

public class PwdSetActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Holds the send-code button (btn_pwd_send); the submit button is only a local variable.
     */
    public AppCompatButton submitButton;
    public AppCompatEditText newPwdEdit, confirmPwdEdit, codeEdit;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_set);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        // Read once from the login cache; a null login info or userinfo throws here.
        phone = APP.appCache.getLoginInfo().userinfo.phone;

        newPwdEdit = findViewById(R.id.et_new_pwd);
        confirmPwdEdit = findViewById(R.id.et_confirm_pwd);
        submitButton = findViewById(R.id.btn_pwd_send);
        submitButton.setOnClickListener(new ResendCodeListener(this));
        codeEdit = findViewById(R.id.et_pwd_code);
        ((AppCompatTextView) findViewById(R.id.tv_pwd_phone)).setText(phone);

        View submit = findViewById(R.id.btn_pwd_submit);
        submit.setOnClickListener(new PwdSetSubmitListener(this));
    }
}
