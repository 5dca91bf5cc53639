/*
 * Payment screen that starts the payment control through UPPayAssistEx and shows integration steps
 * as its guide text. onCreate runs the base setup first, so the layout exists before it makes the
 * status bar transparent with a light font and styles the password entry field.
 */
package com.jaltedor.zhongzhilian.q.yl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.R;

import com.gyf.immersionbar.ImmersionBar;
import com.unionpay.UPPayAssistEx;

public class JARActivity extends BaseYLActivity {
    @Override
    public void pay(Activity activity, String tn, String mode) {
        // Passes the activity, transaction number and mode from the base click handler; the
        // outcome comes back through the base onActivityResult.
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    @Override
    public void showGuide(TextView tx) {
        tx.setText("接入指南：\n" +
                "1:拷贝sdkPro目录下的UPPayAssistEx.jar到libs目录下\n" +
                "2:根据需要拷贝sdkPro/jar/data.bin至工程的assets目录下\n" +
                "3:根据需要拷贝sdkPro/jar/XXX/XXX.so到libs目录下\n" +
                "4:根据需要拷贝sdkPro/jar/UPPayPluginExPro.jar到工程的libs目录下\n" +
                "5:获取tn后通过UPPayAssistEx.startPay(...)方法调用控件");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar helper = ImmersionBar.with(this);
        helper.transparentStatusBar();
        helper.statusBarDarkFont(false, 0.2f);
        // init applies the settings chained above to the window.
        helper.init();

        PayPwdEditText textView = findViewById(R.id.pay_pwd_et);

        textView.initStyle(R.drawable.shape_rec, 6, (float) 0.33, R.color.red_primary, R.color.red_primary, 20);

        textView.setOnTextFinishListener(new PayPwdEditText.PwdInputListener() {
            @Override
            public void onFinish(String pwd) {

            }
        });
    }
}
