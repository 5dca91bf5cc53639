/*
 * Lets the user pick a reason for closing the account and submit it after confirming in a dialog.
 * ButterKnife binds the reason group and the free-text box in onCreate and unbinds them in
 * onDestroy. onCheckedChanged tracks whether the free-text option is chosen, and onClick checks
 * the input and builds the confirmation dialog. Its confirm listener posts the token, the reason
 * and the free text to the cancel-account endpoint. Two static helpers request deletion of the
 * device alias and, on success, broadcast a logout and open the login screen.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baselib.BaseApp;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;

import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.PrefUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.dialogaction.MessageDialog;
import app.data.remote.UserApi;
import app.user.listener.LogOffRequestCallback;
import app.user.listener.LogOffRxObserver;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 注销账户
 */
public class LogOffActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 其他原因输入框
     */

    @BindView(R.id.et_other_reason)
    public EditText etOtherReason;

    /**
     * 注销原因选择列表
     */
    @BindView(R.id.r_group)
    public RadioGroup rGroup;

    /**
     * 注销确认弹窗
     */
    public MessageDialog reasonDialog;
    /**
     * 注销账户的原因选择
     */
    public String selectedReason = "";
    /**
     * 其他原因内容
     */
    public String otherReason = "";
    /**
     * 其他原因选择状态
     */
    public boolean otherSelected;
    /**
     * Holds the binding made in onCreate. onDestroy must call unbind exactly once, because a
     * second unbind throws.
     */
    public Unbinder unbinder;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);
        unbinder = ButterKnife.bind(this);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        // The listener is set only after ButterKnife.bind, because rGroup stays null until the
        // binding fills it.
        rGroup.setOnCheckedChangeListener(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and the submit button's click listener, so
        // neither view may be touched after this.
        unbinder.unbind();
    }

    /**
     * 选择注销账号原因时，根据选中项显示或隐藏其他原因输入框
     *
     * @param group     视图组件
     * @param checkedId 选中的组件ID
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rb_6 is the free-text option: choosing it shows the box and sets otherSelected, so
        // onClick then requires text. rb_1 to rb_5 hide the box and clear the flag. Any other id,
        // such as -1 when the group is cleared, changes neither.
        switch (checkedId) {
            case R.id.rb_6:
                etOtherReason.setVisibility(View.VISIBLE);
                otherSelected = true;
                break;
            case R.id.rb_1:
            case R.id.rb_2:
            case R.id.rb_3:
            case R.id.rb_4:
            case R.id.rb_5:
                etOtherReason.setVisibility(View.GONE);
                otherSelected = false;
                break;
            default:
                break;
        }
    }

    //提交注销原因
    @OnClick(R.id.user_set_btn)
    @Override
    public void onClick(View v) {
        // Only the submit button's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.user_set_btn:
                // flag stays true unless the free-text option is chosen with an empty box, which
                // is the only case that skips building the dialog.
                boolean flag = true;
                // If no reason is checked, getCheckedRadioButtonId returns -1 and findViewById then
                // yields null, so nothing is submitted.
                RadioButton rb = findViewById(rGroup.getCheckedRadioButtonId());
                if (rb == null) {
                    break;
                }
                // The label text of the checked button, not its id, becomes the reason sent to the
                // server.
                selectedReason = rb.getText().toString();
                if (otherSelected) {
                    if (android.text.TextUtils.isEmpty(etOtherReason.getText())) {
                        flag = false;
                        Toast.makeText(BaseApp.appContext, getString(R.string.logoff_other_reason_empty), Toast.LENGTH_SHORT).show();
                    } else {
                        otherReason = etOtherReason.getText().toString();
                    }
                }
                if (flag) {
                    // confirmListener and cancelListener are instance fields set when the activity
                    // is constructed, so they already hold listeners here even though they are
                    // declared further down.
                    reasonDialog = new MessageDialog(this,
                            getString(R.string.logoff_dialog_title),
                            getString(R.string.logoff_dialog_message),
                            getString(R.string.logoff_confirm), getString(R.string.logoff_cancel),
                            confirmListener, cancelListener,
                            null);
                }
        }
    }

    /**
     * 点击确定按钮，进行账号注销功能
     */
    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both listeners close the dialog through MessageDialog's static dialog field and then
            // null it. reasonDialog only guards against a click arriving before onClick has built
            // a dialog.
            if (reasonDialog != null) {
                MessageDialog.dialog.dismiss();
                MessageDialog.dialog = null;
                // Shows the base activity's empty state while the request runs.
                // LogOffRequestCallback is given this activity to handle the response.
                showEmptyState();
                UserApi.getInstance();
                HashMap<String, String> map = new HashMap<>();
                // The token comes from the stored "app_apikey" preference. "other" stays empty
                // unless free text was entered.
                map.put("token", PrefUtils.getString("app_apikey"));
                map.put("reason", selectedReason);
                map.put("other", otherReason);
                // bindToLifecycle ties the request to this activity. The call runs on the io
                // scheduler and its callback runs on the main thread.
                RetrofitProvider.instance.getApiService().cancelAccount(map).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LogOffRequestCallback(LogOffActivity.this));
            }
        }
    };

    /**
     * 点击取消按钮，取消注销，关闭弹窗
     */
    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (reasonDialog != null) {
                MessageDialog.dialog.dismiss();
                MessageDialog.dialog = null;
            }
        }
    };

    /**
     * 请求附加服务的注销清理接口
     */
    public static void requestLogOffCleanup(LogOffActivity activity) {
        // Deletes the device alias for the current user id, with the same lifecycle binding and
        // threading as the cancel request. The observer receives the activity passed in.
        RetrofitProvider.instance.getDeviceService().deleteAlias(AppHelper.getCurrentUserId())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogOffRxObserver(activity));
    }

    /**
     * 发送退出登录广播并跳转到登录界面
     */
    public static void onLogOffSuccess(LogOffActivity activity) {
        // Broadcasts the "logout_success" action to any receivers registered for it. It then opens
        // the login screen and finishes this activity, so Back does not return here.
        activity.sendBroadcast(new Intent("logout_success"));
        //跳转到登录界面
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
