/*
 * Shows one order's totals and its spending grouped by day. The order comes in as the "order"
 * extra and its id drives the expenditure request. The loaded rows feed PayRecordAdapter, and
 * tapping a day opens PayDetailItemActivity for that order and date. The same adapter also draws
 * the itemised screen.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.PayRecordBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltedor.zhongzhilian.q.R;

import java.util.HashMap;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付明细: what one order has cost, day by day; a day opens its itemised records.
 */
public class PayDetailActivity extends BaseActivity {

    /**
     * Required: without it the screen closes at once.
     */
    public OrderDetails order;
    public PayRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        order = (OrderDetails) getIntent().getSerializableExtra("order");
        // Returns before any view or request is set up, so the rest of onCreate can rely on order
        // being non-null.
        if (order == null) {
            finish();
            return;
        }
        AppHelper.setText((TextView) findViewById(R.id.pay_detail_title), order.title);
        AppHelper.setText((TextView) findViewById(R.id.pay_detail_total), String.format("订单总额：%s元", AppHelper.formatPrice(order.total_money)));
        AppHelper.setText((TextView) findViewById(R.id.pay_detail_paid), String.format("已支付：%s元", AppHelper.formatPrice(order.pay_money)));

        RecyclerView recyclerView = findViewById(R.id.pay_detail_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayRecordAdapter();
        // Passes the order id and the tapped row's ymd, which narrow the next screen to that day.
        adapter.setOnItemClickListener((a, view, position) -> {
            PayRecordBean record = adapter.getData().get(position);
            startActivity(new Intent(this, PayDetailItemActivity.class)
                    .putExtra("order_id", order.id)
                    .putExtra("ymd", record.getYmd()));
        });
        recyclerView.setAdapter(adapter);

        // The wait dialog is closed in hideLoading of the observer below.
        showWaitDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order.id);
        // bindToLifecycle ties the request to this activity's lifecycle.
        RetrofitProvider.instance.getApiService().getOrderExpenditures(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void hideLoading() {
                        hideWaitDialog();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The cast assumes the expenditure call answers with a BeanList of
                        // PayRecordBean.
                        BeanList<PayRecordBean> list = (BeanList<PayRecordBean>) bean;
                        // Clears first so a new response replaces the rows instead of appending.
                        // Empty or null data leaves the list empty.
                        adapter.getData().clear();
                        if (AppHelper.isNotEmpty(list.data)) {
                            adapter.getData().addAll(list.data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** One row per day: date, hours worked and the money spent that day. */
    public static class PayRecordAdapter extends BaseQuickAdapter<PayRecordBean, BaseViewHolder> {

        public PayRecordAdapter() {
            super(R.layout.item_pay_record);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PayRecordBean item) {
            // Falls back to the date when a record has no title.
            holder.setText(R.id.pay_record_title, item.getTitle() == null ? item.getYmd() : item.getTitle());
            // Hours are appended only when positive, e.g. a day with 8 hours reads as the date,
            // two spaces, then "8小时"; 0 hours shows the date alone.
            holder.setText(R.id.pay_record_date, item.getYmd() + (item.getHours() > 0 ? "  " + item.getHours() + "小时" : ""));
            holder.setText(R.id.pay_record_money, String.format("%s元", AppHelper.formatPrice(item.getMoney())));
        }
    }
}
