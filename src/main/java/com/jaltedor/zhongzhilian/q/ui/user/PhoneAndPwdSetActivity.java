/*
 * Shows the account security menu: the masked phone number from the cached login info, plus three
 * rows that open the phone, login password and payment password settings through their own
 * listeners. The phone text is set in onStart, so it is re-read from APP.appCache each time the
 * screen comes back to the foreground.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.PhoneSetNavListener;
import app.user.listener.PwdPaySetNavListener;
import app.user.listener.PwdSetNavListener;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

public class PhoneAndPwdSetActivity extends BaseActivity {

    public AppCompatTextView phoneText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_and_pwd_set);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        phoneText = findViewById(R.id.tv_account_phone_number);

        //手机设置
        findViewById(R.id.tv_user_item_navigation_account_phone_number).setOnClickListener(new PhoneSetNavListener(this));

        findViewById(R.id.tv_user_item_navigation_pwd).setOnClickListener(new PwdSetNavListener(this));

        findViewById(R.id.tv_user_item_navigation_pay_pwd).setOnClickListener(new PwdPaySetNavListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the cached login info and its userinfo are present; the raw number goes through
        // AppUtils.maskPhoneNumber before display.
        String phoneValue = APP.appCache.getLoginInfo().userinfo.phone;
        phoneText.setText(AppUtils.maskPhoneNumber(phoneValue));
    }
}
