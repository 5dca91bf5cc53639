/*
 * Loads one order by its "orderID" extra and lets the publisher act on it. onCreate only wires
 * views and listeners. loadDetails runs in onStart, so the order is fetched again each time the
 * screen returns to the front, and OrderDetailsLoadCallback handles the response with this
 * activity. The refund button, the pay button and the title's right button use listener classes
 * that receive this activity; the message button goes through this class's own onClick. Coupons
 * picked in another screen come back through onActivityResult into couponAdapter.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.OrderApi;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.order.adapter.OrderDetailAdapter;
import app.order.listener.DeleteFriendClickListener;
import app.order.listener.OrderDetailsDialogInitializer;
import app.order.listener.OrderDetailsLoadCallback;
import app.order.listener.OrderDetailsPayListener;
import app.order.listener.OrderDetailsTipClickListener;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One order for its publisher: header, work types and costs, with cancel, refund, pay and
 * message actions shown by the order's status.
 */
public class OrderDetailsActivity extends BaseActivity {
    public String orderId;
    public OrderDetails orderDetails;
    public OrderApi model;
    public OrderDetailAdapter couponAdapter;
    public TitleView titleView; // 取消订单 on its right

    public View topButton; // 发送消息
    public View refundButton; // 申请退款
    public View payButton; // 去支付

    public BaseDialog cancelDialog; // 取消订单
    public BaseDialog dialogV; // 发送消息
    public BaseDialog refundDialog; // 申请退款

    /**
     * Uses the same "orderID" key that onCreate reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderID", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        orderId = getIntent().getStringExtra("orderID");
        // Calling finish() inside onCreate makes the system skip onStart, so loadDetails is never
        // reached with a null model.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showToast("暂无订单信息");
            finish();
            return;
        }
        model = new OrderApi();
        titleView = findViewById(R.id.title_view);
        titleView.setRightClick(new OrderDetailsTipClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // A span count of 1 gives a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        couponAdapter = new OrderDetailAdapter(this);
        recyclerView.setAdapter(couponAdapter);

        topButton = findViewById(R.id.order_details_top_btn);
        refundButton = findViewById(R.id.order_details_refund_btn);
        payButton = findViewById(R.id.order_details_pay_btn);
        // The message button is handled by onClick below; refund and pay have their own listener
        // objects.
        topButton.setOnClickListener(this);
        refundButton.setOnClickListener(new DeleteFriendClickListener(this));
        payButton.setOnClickListener(new OrderDetailsPayListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the details refresh after returning from
        // another screen.
        loadDetails();
    }

    /** The coupons picked in ActCouponList (result 1000, "bean") go where the adapter reads them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1000) {
            // The returned selection replaces the coupon list as a whole.
            couponAdapter.coupons = ((CouponBean) data.getSerializableExtra("bean")).getSelectList();
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry(int code) {
        loadDetails();
    }

    public final void loadDetails() {
        // Shows the base activity's empty state until the callback has handled the response.
        showEmptyState();
        model.getOrderDetails(orderId).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailsLoadCallback(this));
    }

    /**
     * The message button: a dialog with a text field whose text goes to the order's workers.
     */
    @Override
    public void onClick(View v) {
        if (v == topButton) {
            // Each tap builds a new dialog and keeps it in dialogV. The text field is set up by
            // OrderDetailsDialogInitializer, wrapped in NullSafeViewDelegate, and the dialog is
            // shown under the tag "remark".
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.order_remark_dialog);
            builder.setSize(0.0F, 0.8F);
            dialogV = builder.create(new NullSafeViewDelegate(new OrderDetailsDialogInitializer(this)));
            ((ConfigDialogFragment) dialogV).show(getSupportFragmentManager(), "remark");
        }
    }
}
