/*
 * Base payment screen that inflates a layout with a pay button and a guide text, while subclasses
 * supply how payment starts and what guide to show. Tapping the button passes a fixed transaction
 * number and mode "00" to pay. The result returned to onActivityResult is turned into a toast.
 */
package com.jaltedor.zhongzhilian.q.yl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaltedor.zhongzhilian.q.R;

import app.util.AppUtils;

public abstract class BaseYLActivity extends Activity {
    public final View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tn;
            tn = "669761790633398295501";
            pay(BaseYLActivity.this, tn, "00");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }

        String msg = "";

        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // Matching ignores case; any other value leaves msg empty, and the toast is still shown.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        AppUtils.showToast(msg);
    }

    public abstract void pay(Activity activity, String tn, String mode);
    public abstract void showGuide(TextView tx);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylpay);
        Button bt = findViewById(R.id.bt1);
        bt.setTag(0);
        bt.setOnClickListener(payClickListener);

        TextView tv = findViewById(R.id.tvGuide);
        tv.setTextSize(16);
        // Called last, after the text size is set, so the subclass gets a fully prepared guide
        // view.
        showGuide(tv);
    }
}
