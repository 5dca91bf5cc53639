/*
 * Drives a login screen with two modes, phone number plus SMS code and username plus password,
 * switched by tabs through switchMode and tracked in loginMode. onCreate binds the views, routes
 * their clicks to onClick and focus changes to onFocusChange, and prefills both account fields
 * with the name stored under user_name. onClick validates input, builds a string map for the API
 * service and subscribes on an IO thread, with results observed on the main thread by
 * LoginCodeObserver or LoginObserver. loginMode is shared state read by the clear-icon watcher and
 * the clear buttons, and countdownHandler ticks countdownSeconds down once a second to relabel the
 * code button.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;

import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.util.PrefUtils;
import app.invite.task.LoginCodeObserver;
import app.invite.task.LoginObserver;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import app.util.AppHelper;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    //是否同意隐私协议
    public CheckBox agreeCheckBox;
    //手机号/密码切换tab
    public TextView phoneTab, passwordTab;
    //手机号清除图标
    public ImageView phoneClearIcon;
    //用户名清除图标
    public ImageView usernameClearIcon;
    //手机号登录布局
    public View phoneLayout;
    //手机号输入框
    public EditText phoneEdit;
    //手机号下划线
    public View phoneLine;
    //验证码输入框
    public EditText codeEdit;
    //验证码下划线
    public View codeLine;
    //获取验证码按钮
    public TextView getCodeButton;
    //邀请码布局
    public View invitationLayout;
    //邀请码输入框
    public EditText invitationEdit;
    //邀请码下划线
    public View invitationLine;
    //展开邀请码按钮
    public View invitationToggle;
    //密码登录布局
    public View passwordLayout;
    //用户名输入框
    public EditText usernameEdit;
    //用户名下划线
    public View usernameLine;
    //密码输入框
    public EditText passwordEdit;
    //密码下划线
    public View passwordLine;
    //密码可见性切换按钮
    public View passwordToggle;
    //密码可见性切换图标
    public ImageView passwordToggleIcon;
    //隐私政策链接
    public TextView privacyLink;
    //登录按钮
    public View loginButton;
    /**
     * Holds this instance once onCreate has run; the privacy-link click uses it to launch the web
     * page and does nothing while it is null.
     */
    public LoginActivity activity;
    // 密码显示状态：true-显示密码，false-隐藏密码
    public boolean isPasswordVisible = false;
    /**
     * Shared by phoneEdit and usernameEdit. afterTextChanged picks the clear icon from loginMode
     * rather than from the field that changed. It shows the icon when the trimmed text is
     * non-empty and hides it otherwise, so text of only spaces trims to empty and hides the icon.
     */
    public TextWatcher clearIconWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            ImageView clearIcon = loginMode == 0 ? phoneClearIcon : usernameClearIcon;
            if (clearIcon == null) return;

            if (text.length() > 0) {
                AppHelper.setVisibility(clearIcon, View.VISIBLE);
            } else {
                AppHelper.setVisibility(clearIcon, View.GONE);
            }
        }
    };

    // 登录模式：0-手机号登录，1-用户名登录
    public int loginMode = 0;
    // 验证码倒计时剩余秒数
    public int countdownSeconds = 0;
    // 验证码倒计时Handler，用于更新按钮文字
    @SuppressLint("handlerLeak")
    public final Handler countdownHandler = new Handler() {
        // Handles only messages with what == 1. While countdownSeconds is positive it shows the
        // value, decrements it and queues the next tick one second later; at zero it restores the
        // button label. Starting at 3, the label reads 3s, 2s and 1s a second apart and then
        // returns to the default text.
        @SuppressLint("SetTextI18n") // 动态设置TextView文字
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    if (getCodeButton != null) {
                        getCodeButton.setText("重新获取(" + countdownSeconds + "s)");
                    }
                    countdownSeconds--;
                    // Drops any pending tick before queuing the next, so at most one tick is
                    // waiting after this step and a duplicate tick cannot make the countdown run
                    // faster.
                    removeMessages(1);
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (getCodeButton != null) {
                        getCodeButton.setText("获取验证码");
                    }
                    // Leaves the counter at zero, the value the get-code click checks before it
                    // allows a new request.
                    countdownSeconds = 0;
                }
            }
        }
    };

    /**
     * Dispatches on the clicked view's id. Validation failures show a toast and send nothing; the
     * two network branches hand their results to observer classes that receive this activity.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View source) {
        RetrofitProvider retrofitProvider = RetrofitProvider.instance;
        switch (source.getId()) {
            case R.id.tv_phone_tab: {// 手机号登录
                switchMode(0);
            }
            break;
            case R.id.tv_password_tab: {
                switchMode(1);
            }
            break;
            // Both clear buttons act the same way: they empty the field of the current loginMode,
            // and the resulting text change lets clearIconWatcher hide that field's icon.
            case R.id.btn_clear_phone: {
                if (loginMode == 0) {
                    if (phoneEdit == null) return;
                    phoneEdit.setText(""); // 清空手机号输入框
                } else {
                    if (usernameEdit == null) return;
                    usernameEdit.setText(""); // 清空用户名输入框
                }
            }
            break;

            case R.id.btn_clear_username: {
                if (loginMode == 0) {
                    if (phoneEdit == null) return;
                    phoneEdit.setText(""); // 清空手机号输入框
                } else {
                    if (usernameEdit == null) return;
                    usernameEdit.setText(""); // 清空用户名输入框
                }
            }
            break;

            case R.id.tv_get_code: { // 获取验证码
                // Taps are ignored while a countdown runs, because countdownSeconds stays non-zero
                // until the handler reaches zero.
                if (countdownSeconds == 0) { // 仅在非倒计时状态下才能获取
                    String phoneNumber = phoneEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        AppUtils.showToast("请输入手机号");
                    } else if (phoneNumber.length() != 11) {
                        AppUtils.showToast("请输入正确手机号");
                    } else {
                        Map<String, String> requestMap = new HashMap<>();
                        requestMap.put("phone", phoneNumber);
                        requestMap.put("event", "mobilelogin");
                        requestMap.put("type", "com");
                        // Sends the SMS request on an IO thread and delivers the result on the
                        // main thread to LoginCodeObserver.
                        retrofitProvider.getApiService().sendSms(requestMap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoginCodeObserver(this));
                    }
                }
            }
            break;
            // Swaps between the two input types and their matching icons, then inverts
            // isPasswordVisible to record the new state.
            case R.id.iv_password_toggle: { // 密码可见性切换
                if (isPasswordVisible) {
                    // 当前显示密码，切换为隐藏
                    passwordEdit.setInputType(129);
                    passwordToggleIcon.setImageResource(R.mipmap.password_hidden);
                    // 光标移到末尾
                    String text = passwordEdit.getText().toString().trim();
                    // Places the cursor at the trimmed length, which never exceeds the real
                    // length; for text "ab " the cursor lands after "b".
                    if (text.length() > 0) {
                        passwordEdit.setSelection(text.length());
                    }
                } else {
                    // 当前隐藏密码，切换为显示
                    passwordEdit.setInputType(144);
                    passwordToggleIcon.setImageResource(R.mipmap.password_shown);
                    // 光标移到末尾
                    String text = passwordEdit.getText().toString().trim();
                    if (text.length() > 0) {
                        passwordEdit.setSelection(text.length());
                    }
                }
                isPasswordVisible = !isPasswordVisible;
            }
            break;
            case R.id.btn_login: { // 登录按钮
                // Each branch below either returns early after a toast or assigns a request here.
                Observable<Bean<LoginInfo>> observable = null;
                if (loginMode == 0) {
                    // 手机号登录
                    String phoneNumber = phoneEdit.getText().toString().trim();
                    String verificationCode = codeEdit.getText().toString().trim();
                    String invitationCode = invitationEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNumber)) {
                        AppUtils.showToast("请输入手机号");
                        return;
                    }
                    if (phoneNumber.length() != 11) {
                        AppUtils.showToast("请输入正确手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(verificationCode)) {
                        AppUtils.showToast("请输入验证码");
                        return;
                    }
                    // The agreement check runs after the field checks, so a missing or malformed
                    // field is reported first.
                    if (!agreeCheckBox.isChecked()) {
                        ToastUtils.showShortToast(this, "请先同意隐私协议");
                        return;
                    }

                    Map<String, String> requestMap = new HashMap<>();
                    requestMap.put("phone", phoneNumber);
                    requestMap.put("code", verificationCode);
                    // The invitation code is sent only when it is non-empty, so a blank or
                    // unopened invitation field adds no key.
                    if (!TextUtils.isEmpty(invitationCode)) {
                        requestMap.put("invitationcode", invitationCode);
                    }
                    requestMap.put("type", "com");
                    observable = retrofitProvider.getApiService().loginByMobile(requestMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

                } else {
                    // 用户名密码登录
                    String username = usernameEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        AppUtils.showToast("请输入用户名");
                        return;
                    }
                    String password = passwordEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        AppUtils.showToast("请输入密码");
                        return;
                    }
                    if (!agreeCheckBox.isChecked()) {
                        ToastUtils.showShortToast(this, "请先同意隐私协议");
                        return;
                    }

                    Map<String, String> requestMap = new HashMap<>();
                    // Password login sends the username under the phone key, alongside password
                    // and type.
                    requestMap.put("phone", username);
                    requestMap.put("password", password);
                    requestMap.put("type", "com");
                    observable = retrofitProvider.getApiService().login(requestMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }

                // The wait dialog is shown just before subscribing, and LoginObserver receives
                // this activity to handle the result.
                if (observable != null) {
                    showWaitDialog();
                    observable.subscribe(new LoginObserver(this));
                }
                break;
            }
            case R.id.tv_privacy_link: { // 隐私政策链接
                if (activity != null) {
                    WebActivity.launch(activity, 3);
                }
                break;
            }
            // Works one way only: it reveals the invitation input and its underline and hides the
            // toggle, and nothing in this class hides the input again.
            case R.id.layout_invitation_toggle: { // 展开邀请码输入框
                if (invitationLayout != null) {
                    invitationLayout.setVisibility(View.VISIBLE);
                }
                if (invitationLine != null) {
                    invitationLine.setVisibility(View.VISIBLE);
                }
                if (invitationToggle != null) {
                    invitationToggle.setVisibility(View.GONE);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * setContentView must run before the findViewById calls. Listeners are attached after binding,
     * and the layouts start in phone mode to match loginMode's initial value of 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity = this;

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
        // 绑定视图控件
        agreeCheckBox = findViewById(R.id.cb_agree);
        phoneTab = findViewById(R.id.tv_phone_tab);
        passwordTab = findViewById(R.id.tv_password_tab);
        phoneClearIcon = findViewById(R.id.btn_clear_phone);
        usernameClearIcon = findViewById(R.id.btn_clear_username);
        phoneLayout = findViewById(R.id.layout_phone_login);
        phoneEdit = findViewById(R.id.et_phone);
        phoneLine = findViewById(R.id.v_phone_line); // 手机号下划线
        codeEdit = findViewById(R.id.et_code);
        codeLine = findViewById(R.id.v_code_line); // 验证码下划线
        getCodeButton = findViewById(R.id.tv_get_code);
        invitationLayout = findViewById(R.id.layout_invitation_input);
        invitationEdit = findViewById(R.id.et_invitation);
        invitationLine = findViewById(R.id.v_invitation_line);
        invitationToggle = findViewById(R.id.layout_invitation_toggle);
        passwordLayout = findViewById(R.id.layout_password_login);
        usernameEdit = findViewById(R.id.et_username);
        usernameLine = findViewById(R.id.v_username_line); // 用户名下划线
        passwordEdit = findViewById(R.id.et_password);
        passwordLine = findViewById(R.id.v_password_line); // 密码下划线
        passwordToggle = findViewById(R.id.iv_password_toggle);
        passwordToggleIcon = findViewById(R.id.iv_toggle_icon);
        privacyLink = findViewById(R.id.tv_privacy_link);
        loginButton = findViewById(R.id.btn_login);

        // 绑定点击事件
        phoneTab.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        usernameClearIcon.setOnClickListener(this);
        passwordTab.setOnClickListener(this);
        invitationToggle.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        privacyLink.setOnClickListener(this);
        loginButton.setOnClickListener(this);


        phoneLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.GONE);

        phoneEdit.setOnFocusChangeListener(this);
        codeEdit.setOnFocusChangeListener(this);
        invitationEdit.setOnFocusChangeListener(this);
        usernameEdit.setOnFocusChangeListener(this);
        passwordEdit.setOnFocusChangeListener(this);
        // 编辑框文字变化监听，用于控制清除图标的显示和隐藏
        phoneEdit.addTextChangedListener(clearIconWatcher);
        usernameEdit.addTextChangedListener(clearIconWatcher);

        // Prefills both the phone field and the username field with the stored name.
        String lastLoginUserName = PrefUtils.getString("user_name");
        AppHelper.setText(phoneEdit, lastLoginUserName);
        AppHelper.setText(usernameEdit, lastLoginUserName);
        // Sets both icons directly from the stored name, since the watcher only updates the icon
        // of the active mode, which is phone mode at this point.
        AppHelper.setVisibility(phoneClearIcon, AppHelper.isEmpty(lastLoginUserName) ? View.GONE : View.VISIBLE);
        AppHelper.setVisibility(usernameClearIcon, AppHelper.isEmpty(lastLoginUserName) ? View.GONE : View.VISIBLE);
        // Moves each cursor to the end of the prefilled name, so a 6-character name gives
        // selection 6.
        if (AppHelper.isNotEmpty(lastLoginUserName)) {
            if (phoneEdit != null) {
                phoneEdit.setSelection(lastLoginUserName.length());
            }

            if (usernameEdit != null) {
                usernameEdit.setSelection(lastLoginUserName.length());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending message and callback so no countdown tick touches the destroyed
        // activity's views; removeCallbacksAndMessages(null) also covers messages with what == 1.
        super.onDestroy();
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1);
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Maps each edit text's id to an index from 0 to 4 for setUnderlineHighlight; views with other
     * ids fall through and nothing changes.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onFocusChange(View v, boolean hasFocus) {
        // 控制编辑框获取焦点时下划线颜色变化
        switch (v.getId()) {
            case R.id.et_phone: setUnderlineHighlight(0, hasFocus); break;
            case R.id.et_code: setUnderlineHighlight(1, hasFocus); break;
            case R.id.et_invitation: setUnderlineHighlight(2, hasFocus); break;
            case R.id.et_username: setUnderlineHighlight(3, hasFocus); break;
            case R.id.et_password: setUnderlineHighlight(4, hasFocus); break;
        }
    }

    /**
     * Stores the mode first so clearIconWatcher and the clear buttons target the new mode's field,
     * then swaps the tab colours and which layout is visible. Any mode other than 0 is treated as
     * username mode, and field contents are left as they were.
     */
    public final void switchMode(int mode) {
        loginMode = mode;
        if (mode == 0) { // 切换到手机号登录
            if (phoneTab != null) {
                phoneTab.setTextColor(Color.parseColor("#333333"));
            }
            if (passwordTab != null) {
                passwordTab.setTextColor(Color.parseColor("#CCCCCC"));
            }
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.VISIBLE);
            }
            if (passwordLayout != null) {
                passwordLayout.setVisibility(View.GONE);
            }
        } else { // 切换到用户名登录
            if (phoneTab != null) {
                phoneTab.setTextColor(Color.parseColor("#CCCCCC"));
            }
            if (passwordTab != null) {
                passwordTab.setTextColor(Color.parseColor("#333333"));
            }
            if (phoneLayout != null) {
                phoneLayout.setVisibility(View.GONE);
            }
            if (passwordLayout != null) {
                passwordLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Indices 0 to 4 select the phone, code, invitation, username and password underline. The
     * focused colour is used when isFocused is true and the idle colour otherwise; other indices
     * and unbound lines change nothing.
     */
    public final void setUnderlineHighlight(int textInput, boolean isFocused) {
        if (textInput == 0) { // 手机号
            if (phoneLine != null) {
                phoneLine.setBackgroundColor(isFocused ? Color.parseColor("#2692F8") : Color.parseColor("#EFEFEF"));
            }
        } else if (textInput == 1) { // 验证码
            if (codeLine != null) {
                codeLine.setBackgroundColor(isFocused ? Color.parseColor("#2692F8") : Color.parseColor("#EFEFEF"));
            }
        } else if (textInput == 2) {
            if (invitationLine != null) {
                invitationLine.setBackgroundColor(isFocused ? Color.parseColor("#2692F8") : Color.parseColor("#EFEFEF"));
            }
        } else if (textInput == 3) { // 用户名
            if (usernameLine != null) {
                usernameLine.setBackgroundColor(isFocused ? Color.parseColor("#2692F8") : Color.parseColor("#EFEFEF"));
            }
        } else if (textInput == 4) { // 密码
            if (passwordLine != null) {
                passwordLine.setBackgroundColor(isFocused ? Color.parseColor("#2692F8") : Color.parseColor("#EFEFEF"));
            }
        }
    }
}
