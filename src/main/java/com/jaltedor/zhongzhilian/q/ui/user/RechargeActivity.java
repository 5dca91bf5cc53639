/*
 * Recharges the account balance. Three radio options each get their own click listener, the amount
 * field takes decimal input through DecimalInputFilter, and the recharge text hands the form to
 * RechargeSubmitClickListener. Every onResume queries the balance again for
 * RechargeBalanceCallback. Payment results arrive as messages to payHandler, which only shows a
 * success or failure toast.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.UserApi;
import ext.app.kit.main.pay.AuthResult;
import app.user.listener.OpenPinZhenListener;
import app.user.listener.RechargeBalanceCallback;
import app.user.listener.RechargeCardClickListener;
import app.user.listener.RechargeClickListener;
import app.user.listener.RechargeSubmitClickListener;
import app.user.listener.RechargeTypeClickListener;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.util.DecimalInputFilter;
import app.util.TextChangeWatcher;
import app.text.StringBuilderUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RechargeActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public RechargeActivity self;
    public AppCompatRadioButton option1Radio, option2Radio, option3Radio;
    public AppCompatEditText amountEdit;
    public AppCompatTextView balanceText;

    // receives the payment results: what 1 carries a raw result map, what 2 an auth result map
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The no-argument Handler binds to the looper of the thread that constructs the
            // activity, which is the main thread, so these toasts run on the UI thread. Any what
            // other than 1 or 2 is ignored.
            int what = message.what;
            if (what != 1) {
                if (what == 2) {
                    // Success needs both resultStatus "9000" and resultCode "200". Any other pair,
                    // including null fields, gives the failure toast.
                    AuthResult authResult = new AuthResult((Map) message.obj, true);
                    if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        AppUtils.showToast("支付成功");
                    } else {
                        AppUtils.showToast("支付失败");
                    }
                }
            } else {
                // This stays null unless the map has a resultStatus key, so a null map or a
                // missing key ends in the failure toast. A non-String value under that key throws
                // ClassCastException.
                String resultStatus = null;
                Map result = (Map) message.obj;
                if (result != null) {
                    for (String key : (Set<String>) result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = (String) result.get(key);
                            continue;
                        }
                        if (TextUtils.equals(key, "result")) {
                            continue;
                        }
                        if (TextUtils.equals(key, "memo")) {
                        }
                    }
                }
                if (TextUtils.equals(resultStatus, "9000")) {
                    AppUtils.showToast("支付成功");
                } else {
                    AppUtils.showToast("支付失败");
                }
            }
        }
    };

    /**
     * Static entry point that starts this screen from any context through
     * StringBuilderUtils.startActivity.
     */
    public static void launch(Context context) {
        StringBuilderUtils.startActivity(context, RechargeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge);
        self = this;
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        option1Radio = findViewById(R.id.option1);
        option2Radio = findViewById(R.id.option2);
        option3Radio = findViewById(R.id.option3);
        // Each option has its own listener class; selectOption keeps one of the three checked at a
        // time.
        option1Radio.setOnClickListener(new RechargeClickListener(this));
        option2Radio.setOnClickListener(new RechargeTypeClickListener(this));
        option3Radio.setOnClickListener(new RechargeCardClickListener(this));

        amountEdit = findViewById(R.id.et_cash);
        balanceText = findViewById(R.id.tv_money);
        findViewById(R.id.tv_recharge).setOnClickListener(new RechargeSubmitClickListener(this));

        // setFilters replaces any filters set in the layout, so DecimalInputFilter is the only
        // input filter on the amount field.
        amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        amountEdit.addTextChangedListener(new TextChangeWatcher(amountEdit));
        findViewById(R.id.iv_question).setOnClickListener(new OpenPinZhenListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fails fast with NullPointerException if UserApi.getInstance returns null.
        Objects.requireNonNull(UserApi.getInstance());
        // The balance query is sent with an empty parameter map on every resume, so the shown
        // balance refreshes whenever the user comes back to this screen. The call is bound to the
        // activity lifecycle.
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.instance.getApiService().checkMoney(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RechargeBalanceCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * All three options are cleared before the given button is checked, so when it is one of them
     * exactly one ends up checked. For example, selectOption(option2Radio) leaves only option2
     * checked.
     */
    public final void selectOption(AppCompatRadioButton button) {
        option1Radio.setChecked(false);
        option2Radio.setChecked(false);
        option3Radio.setChecked(false);
        button.setChecked(true);
    }
}
