/*
 * Shows a payment password dialog whose layout holds a cancel control, a password input and a
 * button that PayDialogNew_ViewBinding wires up. initViews sizes the window, attaches
 * DismissClickListener to the cancel control and passes finished input to PayPwdForwarder.
 */
package com.app.baselib.dialog;

import android.content.Context;

import com.app.baselib.R;
import com.app.baselib.view.PayPwdEditText;
import com.hyphenate.util.DensityUtil;

import app.dialog.BaseDialog;
import app.dialog.DismissClickListener;
import app.dialog.PayPwdForwarder;
import app.util.AppHelper;

/**
 * DESC：支付弹框
 */
public class PayDialogNew extends BaseDialog {

    public PayPwdEditText.PwdInputListener pwdListener;

    public PayDialogNew(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_pwd_dialog;
    }

    @Override
    public void initViews() {
        // The window is the screen width less 30 dp on each side: 1080 px at density 3 gives 1080
        // − 2 × 90 = 900 px.
        setWindowWidth(AppHelper.getScreenWidth(activity)-2* DensityUtil.dip2px(activity,30));
        findViewById(R.id.pay_pwd_dialog_cancel).setOnClickListener(new DismissClickListener(this));
        PayPwdEditText editText = findViewById(R.id.pay_pwd_dialog_pwd);
        editText.initStyle(R.drawable.edit_num_bg,6,0.33f,R.color.text_color,R.color.text_color,20);
        editText.setOnTextFinishListener(new PayPwdForwarder(this));
    }

}
