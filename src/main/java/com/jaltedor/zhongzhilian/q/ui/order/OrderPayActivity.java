/*
 * Drives the payment screen for one order. The order id, pre-pay flag, mode and coupon arrive as
 * Intent extras, which startWithMode writes and initView reads. Each onStart and each onRetry
 * fetch the order details from OrderApi on an io thread. On the main thread they then fill the
 * title, address, amounts, worker-type list and a fixed list of three pay modes. The isPrePay flag
 * picks which of two panel sets is visible and how the amounts are computed, and transfer_btn
 * clears it and redraws. The back key opens a non-cancelable dialog instead of leaving the screen.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderWallet;
import com.app.baselib.bean.OrderWorkerInfo;
import com.app.baselib.bean.PayMode;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.dialog.PayDialogNew;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.BaseBindActivity;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;
import app.net.BaseObserver;
import app.util.AppHelper;
import app.util.AppUtils;
import app.order.adapter.OrderWorkerInfoAdapter;
import app.order.adapter.PayModeAdapter;
import app.data.remote.OrderApi;
import app.order.listener.OrderPayClickListener;
import app.order.listener.OrderPayDialogListener;
import app.order.listener.OrderPayPwdSetClickListener;
import app.order.listener.LocationDialogClickListener;
import app.order.listener.PayDialogCallback;
import app.order.listener.PayPwdInputListener;
import app.order.listener.OrderPayBackDialogListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 订单支付界面
 */
public class OrderPayActivity
        extends BaseBindActivity
{
    /**
     * These are the pre-pay and normal-pay panels. updatePayLayout shows one pair and hides the
     * other, based on isPrePay.
     */
    @BindView(R.id.prepay_center)
    public View      prepay_center;
    @BindView(R.id.prepay_bottom)
    public View      prepay_bottom;
    @BindView(R.id.pay_center)
    public View      pay_center;
    @BindView(R.id.order_pay_btn)
    public View order_pay_btn;

    /**
     * Created in initView, and only after orderId passes the empty check.
     */
    public OrderApi              presenter;
    public String                orderId;
    public PayModeAdapter        payModeAdapter;
    public String                mode;
    /**
     * Optional. calcPayMoney subtracts the sum of its selected coupons from the amount due.
     */
    public CouponBean            coupon;
    /**
     * True shows the pre-pay panels and the total-based amounts. It is set from the intent and
     * cleared by transfer_btn.
     */
    public boolean               isPrePay;

    public LoginInfo             loginInfo;
    /**
     * These are found with findViewById in initView rather than bound, so they stay null until
     * initView runs.
     */
    public AppCompatTextView     titleTv;
    public AppCompatTextView     addressTv;
    public AppCompatTextView     payMoneyTv;
    @BindView(R.id.prepay_money_tv)
    public TextView prepayMoneyTv;
    @BindView(R.id.prepay_wait_pay_tv)
    public TextView prepayWaitPayTv;
    @BindView(R.id.total_money_title_tv)
    public TextView totalMoneyTitleTv;


    public OrderWorkerInfoAdapter workTypeAdapter;
    public BaseDialog dialog;
    public String     defaultText = "";
    /**
     * The last loaded details, replaced on each successful load. It is null before the first load,
     * and updateMoneyViews returns early in that case.
     */
    public OrderDetails orderDetails;

    public BaseDialog successDialog;

    /**
     * Builds the success dialog from the put_order_success layout, with cancelable and
     * backCancelable both off. The listener is wrapped in NullSafeViewDelegate before it reaches
     * the builder. The dialog is kept in activity.successDialog and shown under the tag "order_s".
     */
    public static void showSuccessDialog(OrderPayActivity activity) {
        OrderPayDialogListener listener = new OrderPayDialogListener(activity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(com.app.baselib.R.layout.put_order_success);
        DialogConfig config = builder.config;
        config.cancelable = false;
        config.backCancelable = false;
        builder.setSize(0, 0.8f);
        activity.successDialog = builder.create(new NullSafeViewDelegate(listener));
        ConfigDialogFragment dialog = (ConfigDialogFragment) activity.successDialog;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "order_s");
    }

    public static void start(Context mContext, String orderId) {
        startWithMode(mContext, orderId, false, null, null);
    }

    /**
     * The extra keys written here must match the keys initView reads. start() passes false with no
     * mode or coupon, so that screen opens in normal-pay mode with no discount.
     */
    public static void startWithMode(Context mContext, String orderId, boolean isPrePay, String mode, CouponBean coupon) {
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra("orderID", orderId);
        intent.putExtra("isPreyPay", isPrePay);
        intent.putExtra("mode", mode);
        intent.putExtra("couponBean", coupon);
        mContext.startActivity(intent);
    }


    /**
     * Shows the password pay dialog with price as its amount text. The click callback receives the
     * dialog, the chosen pay mode and the price.
     */
    public final void showPayDialog(String price, PayMode mPayMode) {
        PayDialogNew payDialog = new PayDialogNew(OrderPayActivity.this);
        AppCompatTextView dialogRmb = (AppCompatTextView) payDialog.findViewById(com.app.baselib.R.id.pay_pwd_dialog_rmb);
        dialogRmb.setText(price);
        payDialog.pwdListener = new PayPwdInputListener(this);
        payDialog.clickListener = new PayDialogCallback(this, payDialog, mPayMode, price);
        payDialog.show();
    }


    @Override
    public void initView() {
        TitleView mTitleBar = (TitleView) findViewById(R.id.title);
        mTitleBar.backButton.setOnClickListener(new LocationDialogClickListener(this));
        loginInfo = APP.appCache.getLoginInfo();

        orderId = getIntent().getStringExtra("orderID");
        mode = getIntent().getStringExtra("mode");
        isPrePay = getIntent().getBooleanExtra("isPreyPay", false);
        coupon = (CouponBean) getIntent().getSerializableExtra("couponBean");

        // Without an order id there is nothing to load, so the screen closes. The early return
        // also skips creating presenter and both lists.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showToast("订单数据为空");
            finish();
            return;
        }

        presenter = new OrderApi();
        titleTv = findViewById(R.id.tv_title);
        addressTv = findViewById(R.id.tv_address);
        payMoneyTv = findViewById(R.id.tv_pay_money);
        findViewById(R.id.order_pay_btn).setOnClickListener(new OrderPayClickListener(this));
        findViewById(R.id.addPwdTv).setOnClickListener(new OrderPayPwdSetClickListener(this));
        RecyclerView workTypeRv = (RecyclerView) findViewById(R.id.order_worker_type_rv);
        GridLayoutManager gridLayout = new GridLayoutManager(this, 1);
        gridLayout.setAutoMeasureEnabled(true);
        workTypeRv.setLayoutManager(gridLayout);
        workTypeRv.setAdapter(workTypeAdapter = new OrderWorkerInfoAdapter(this));
        // Applied here from the intent flag, so the right panels show before any data arrives.
        updatePayLayout();
        RecyclerView rv = findViewById(R.id.order_pay_mode_rv);
        GridLayoutManager gridManager = new GridLayoutManager(this, 1);
        gridManager.setAutoMeasureEnabled(true);
        rv.setLayoutManager(gridManager);
        rv.setAdapter(payModeAdapter = new PayModeAdapter(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_order_pay;
    }

    @Override
    public void onRetry(int stateType) {
        loadOrderDetails();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run and the
        // dialog is shown instead. Other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLocationDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the details are fetched again after
        // returning from any other screen.
        loadOrderDetails();
    }

    @OnClick({R.id.transfer_btn, R.id.cancel_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                onBackPressed();
                break;
            case R.id.transfer_btn:
                // Switches to normal pay in one direction only. The flag is cleared, the panels
                // are swapped, and the amounts are recomputed from the cached details, which does
                // nothing if no details have loaded yet.
                this.isPrePay = false;
                updatePayLayout();
                updateMoneyViews(orderDetails);
                break;
        }
    }

    /**
     * Sums the coupon values as an int, subtracts the total from now_pay_money, and floors the
     * result at zero. For example, now_pay_money 80 with coupons of 20 and 10 gives 50, while
     * coupons summing to 100 give 0 rather than -20.
     */
    public final double calcPayMoney(OrderDetails orderDetails) {
        double couponTotal = 0; // 优惠券合计金额
        if (coupon != null && AppHelper.isNotEmpty(coupon.getSelectList())) {
            int total = AppHelper.sumCouponValue(coupon.getSelectList());
            couponTotal = total; // 优惠券合计金额
        }
        double payMoney = orderDetails.now_pay_money - couponTotal; // 本次应付 - 优惠券
        return Math.max(payMoney, 0);
    }

    public final void loadOrderDetails() {
        showEmptyState();
        // bindToLifecycle ties the subscription to the activity's lifecycle. The request runs on
        // an io thread, and results return on the main thread, where the views are updated.
        presenter.getOrderDetails(orderId).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String msg, String code) {
                AppUtils.showToast(code);
                showErrorState();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                Bean data = (Bean) bean;
                orderDetails = (OrderDetails) data.data;
                // A null payload leaves the earlier views untouched, but the loading state below
                // is still cleared.
                if (orderDetails != null) {
                    titleTv.setText(orderDetails.title);
                    addressTv.setText(orderDetails.address);
                    updateMoneyViews(orderDetails);
                    List<OrderWorkerInfo> workTypes = orderDetails.order_worktype;
                    workTypeAdapter.items = workTypes;
                    workTypeAdapter.notifyDataSetChanged();

                    // The list is cleared before the three modes are added, so repeated loads from
                    // onStart do not stack duplicates. Pay types 1, 2 and 3 are wallet, friend and
                    // platform, and the friend entry carries no wallet.
                    payModeAdapter.payModes.clear();
                    OrderWallet wallet1 = orderDetails.wallet_1;
                    OrderWallet wallet3 = orderDetails.wallet_3;
                    PayMode walletPay = new PayMode();
                    walletPay.wallet = wallet1;
                    walletPay.title = "钱包支付";
                    walletPay.url = R.mipmap.pay_wallet;
                    walletPay.payType = 1;
                    PayMode friendPay = new PayMode();
                    friendPay.title = "朋友代付";
                    friendPay.url = R.mipmap.pay_friend;
                    friendPay.payType = 2;
                    PayMode platformPay = new PayMode();
                    platformPay.title = "平台代付";
                    platformPay.wallet = wallet3;
                    platformPay.url = R.mipmap.pay_platform;
                    platformPay.payType = 3;
                    payModeAdapter.payModes.add(walletPay);
                    payModeAdapter.payModes.add(friendPay);
                    payModeAdapter.payModes.add(platformPay);
                    payModeAdapter.notifyDataSetChanged();
                    // balance is the order total, not the coupon-reduced amount from
                    // calcPayMoney.
                    payModeAdapter.balance = orderDetails.total_money;
                    payModeAdapter.notifyDataSetChanged();
                }
                // Reached whether the data is null or not.
                hideDataState();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showDataState();
            }
        });

    }

    /**
     * The two pairs are complementary. In pre-pay mode, prepay_center and prepay_bottom show while
     * pay_center and order_pay_btn hide; normal pay does the reverse.
     */
    public final void updatePayLayout() {
        AppHelper.setVisibility(prepay_center, isPrePay ? View.VISIBLE : View.GONE);
        AppHelper.setVisibility(prepay_bottom, isPrePay ? View.VISIBLE : View.GONE);
        AppHelper.setVisibility(pay_center, isPrePay ? View.GONE : View.VISIBLE);
        AppHelper.setVisibility(order_pay_btn, isPrePay ? View.GONE : View.VISIBLE);
    }

    /**
     * In pre-pay mode, the large amount shows the full total_money, the pre-pay sum shows the
     * coupon-reduced calcPayMoney, and the remaining amount is the gap between total_money and
     * now_pay_money. For example, a total of 300 and now_pay_money of 100 give "200.0" remaining,
     * formatted from the raw double. In normal-pay mode only calcPayMoney is shown.
     */
    public final void updateMoneyViews(OrderDetails orderDetails) {
        if (null == orderDetails) return;
        if (isPrePay) {
            payMoneyTv.setText(String.format("\uffe5%s", AppHelper.formatPrice(orderDetails.total_money)));
            if (isPrePay) {
                AppHelper.setText(totalMoneyTitleTv, "总金额:");
                AppHelper.setText(prepayMoneyTv, String.valueOf(calcPayMoney(orderDetails)));
                double preWaitPay = Math.abs(orderDetails.total_money - orderDetails.now_pay_money);
                AppHelper.setText(prepayWaitPayTv, String.format("预计剩余待支付 %s元", preWaitPay));
            }
        } else {
            AppHelper.setText(totalMoneyTitleTv, "本次支付金额\uff1a");
            payMoneyTv.setText(String.format("\uffe5%s", AppHelper.formatPrice(calcPayMoney(orderDetails))));
        }

    }

    public BaseDialog locationDialog;

    /**
     * Builds a dialog from the location_dialog layout with both cancel options off. It is kept in
     * locationDialog and shown under the tag "location", and the back key opens it.
     */
    public final void showLocationDialog() {
        OrderPayBackDialogListener listener = new OrderPayBackDialogListener(this);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(com.app.baselib.R.layout.location_dialog);
        builder.setSize(0, 0.8f);
        DialogConfig config = builder.config;
        config.backCancelable = false;
        config.cancelable = false;
        ConfigDialogFragment dialog = (ConfigDialogFragment) (locationDialog = builder.create(listener));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        dialog.show(supportFragmentManager, "location");
    }
}
