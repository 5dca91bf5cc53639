/*
 * Login screen for the IM client. It jumps straight to IMHomeActivity when EMClient reports an
 * earlier login. Otherwise it shows account and password fields and hands login clicks to a
 * LoginClickListener that is given this activity.
 */
package com.jaltedor.zhongzhilian.q.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseBaseActivity;

import app.ui.imaction.LoginClickListener;
import com.jaltedor.zhongzhilian.q.R;

public class IMLoginActivity extends EaseBaseActivity {

    public EditText accountInput, passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a session already exists, the home screen starts and this activity finishes. The
        // rest of onCreate still runs.
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(new Intent(this, IMHomeActivity.class));
            finish();
        }
        setContentView(R.layout.activity_im_login);
        accountInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        Button loginBtn = findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(new LoginClickListener(this));
    }
}
