package com.jaltedor.zhongzhilian.q.im;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseBaseActivity;

import app.ui.imaction.LoginClickListener;

public class IMLoginActivity extends EaseBaseActivity {

    public EditText accountInput, passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not return, so the layout and listener below are still set up before this
        // activity closes.
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(new Intent(this, IMHomeActivity.class));
            finish();
        }
        setContentView(2131493055);
        accountInput = findViewById(2131296733);
        passwordInput = findViewById(2131296731);
        Button loginBtn = findViewById(2131296511);
        loginBtn.setOnClickListener(new LoginClickListener(this));
    }
}
