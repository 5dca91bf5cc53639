/*
 * Loads the spending records of one order, and of one day when given, into the same row adapter as
 * the day view; PayRecordCallback receives the result.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import java.util.HashMap;

import app.net.RetrofitProvider;
import app.order.listener.PayRecordCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消费明细: the itemised spending records of one order (on one day when "ymd" is given).
 */
public class PayDetailItemActivity extends BaseActivity {

    /**
     * Reuses the day-summary row layout, so titles, hours and amounts render the same way.
     */
    public PayDetailActivity.PayRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail_item);
        RecyclerView recyclerView = findViewById(R.id.pay_detail_item_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayDetailActivity.PayRecordAdapter();
        recyclerView.setAdapter(adapter);

        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("order_id"));
        String ymd = getIntent().getStringExtra("ymd");
        // Without a "ymd" extra the key is left out and the request covers the whole order.
        if (ymd != null) {
            params.put("ymd", ymd);
        }
        RetrofitProvider.instance.getApiService().getExpenditureDetails(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayRecordCallback(this));
    }
}
