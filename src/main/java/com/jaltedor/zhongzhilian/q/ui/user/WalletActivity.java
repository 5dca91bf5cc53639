/*
 * Shows the wallet screen: balance, today's income and spending, bank card, monthly bill and
 * coupons. onCreate binds the text views and attaches one click listener per row, each built with
 * this activity. onStart reloads the wallet data each time the activity becomes visible, including
 * when the user returns from a screen opened here, and WalletCallback receives the data on the
 * main thread. checkPayPassword sends a payment password for checking and, on success, opens one
 * of two bank card screens.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import com.gyf.immersionbar.ImmersionBar;
import app.data.remote.UserApi;
import app.user.listener.MonthlyBillNavListener;
import app.user.listener.PayPwdDialogClickListener;
import app.user.listener.WalletCallback;
import app.user.listener.WalletCouponClickListener;
import app.user.listener.WalletInvitationClickListener;
import app.user.listener.WalletPayListListener;
import app.user.listener.WalletPayRecordListener;
import app.user.listener.WalletRechargeClickListener;
import app.user.listener.WalletRefreshClickListener;
import app.user.listener.WalletTakeOutClickListener;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity {

    public AppCompatTextView balanceText;  // 余额
    public AppCompatTextView rechargeText; // 充值
    public AppCompatTextView withdrawText; // 提现
    public AppCompatTextView transferText; // 转账汇款
    public AppCompatTextView incomeText;   // 今日收入
    public AppCompatTextView expenseText;  // 今日支出
    public AppCompatTextView bankCardText; // 银行卡
    public AppCompatTextView billText;     // 月账单
    public AppCompatTextView couponText;   // 优惠券

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_wallet);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();

        // Assigned in onCreate, which runs before onStart and before any click, so listeners can
        // rely on it.
        userManager = UserApi.getInstance();

        balanceText = findViewById(R.id.balance);
        rechargeText = findViewById(R.id.recharge_money);
        withdrawText = findViewById(R.id.with_draw_money);
        transferText = findViewById(R.id.transfer);
        incomeText = findViewById(R.id.today_in);
        expenseText = findViewById(R.id.today_out);
        bankCardText = findViewById(R.id.bank_card);
        billText = findViewById(R.id.month_bill);
        couponText = findViewById(R.id.coupon);


        // 充值
        findViewById(R.id.recharge).setOnClickListener(new WalletRechargeClickListener(this));
        // 刷新
        findViewById(R.id.wallet_withdraw_tv).setOnClickListener(new WalletRefreshClickListener(this));
        // 提现
        findViewById(R.id.with_draw).setOnClickListener(new WalletTakeOutClickListener(this));
        // 今日收支
        findViewById(R.id.today_cost_layout).setOnClickListener(new WalletPayListListener(this));

        // Tapping the bank card row is handled by WalletPayRecordListener.
        findViewById(R.id.bank_card_layout).setOnClickListener(new WalletPayRecordListener(this));

        // 邀请赚钱
        findViewById(R.id.invitation).setOnClickListener(new WalletInvitationClickListener(this));

        // 月账单
        findViewById(R.id.month_bill_layout).setOnClickListener(new MonthlyBillNavListener(this));

        // 设置支付密码
        findViewById(R.id.pay_password).setOnClickListener(new PayPwdDialogClickListener(this));

        // 优惠券
        findViewById(R.id.coupon_layout).setOnClickListener(new WalletCouponClickListener(this));

    }

    /**
     * Declared here but assigned in onCreate.
     */
    public UserApi userManager;
    public BaseDialog walletData;


    @Override
    public void onStart() {
        super.onStart();
        // The wait dialog shows while the wallet request is running.
        showWaitDialog();
        HashMap<String, String> map = new HashMap<>();
        // Runs on every onStart, not only the first, so balances shown after returning from
        // recharge or withdraw screens come from a new request. bindToLifecycle stops delivery
        // once the activity's lifecycle ends.
        RetrofitProvider.instance.getApiService().getWallet(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletCallback(this));
    }



    /**
     * Sends psw under the key "paypassword". On success, toUnionPayAdd true opens BankCardActivity
     * and false opens BankCardToRmbActivity. The observer's hideLoading hides the wait dialog
     * shown here.
     */
    public final void checkPayPassword(String psw, boolean toUnionPayAdd) {
        showWaitDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("paypassword", psw);
        RetrofitProvider.instance.getApiService().verifyPayPassword(params)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean>() {
                    // Called by BaseObserver to close the dialog opened at the start of
                    // checkPayPassword.
                    @Override
                    public void hideLoading() {
                        hideWaitDialog();
                    }

                    // Only a successful check opens a screen; the choice uses the toUnionPayAdd
                    // value captured from the enclosing call.
                    @Override
                    public void onSuccess(Bean baseBean) {
                        // 银联卡管理页面 || 转账页面
                        if (toUnionPayAdd) {
                            startActivity(new Intent(WalletActivity.this, BankCardActivity.class));
                        } else {
                            startActivity(new Intent(WalletActivity.this, BankCardToRmbActivity.class));
                        }

                    }
                });
    }


    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int initialValue;

    static {
        initialValue = 0;
    }

}
