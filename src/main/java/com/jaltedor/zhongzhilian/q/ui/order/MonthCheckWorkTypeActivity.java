/*
 * Shows one work type's month statistics for one order. The intent's "data" (the month),
 * "orderId", "workTypeId" and "order_type" extras become the parameters of
 * getMonthWorktypeStatistics. A successful response fills the summary row through showSummary and
 * the worker list through the adapter, and updateViewState then shows the error state for an empty
 * list. onRetry repeats the request with the same parameters.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetailsOrder;
import com.app.baselib.bean.WorkDetailsOrderData;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import java.util.HashMap;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.CheckWorkListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一个工种在某月的考勤：工种汇总和每个工人的出勤天数、工时、金额
 */
public class MonthCheckWorkTypeActivity extends BaseActivity {

    public CheckWorkListAdapter adapter;
    /**
     * Filled once in onCreate and reused unchanged by every load, including retries.
     */
    public HashMap<String, String> params = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_work_type);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        Intent intent = getIntent();
        // The "data" extra is used three times: as ym here, as the month tag and as the adapter
        // header.
        params.put("ym", intent.getStringExtra("data"));
        params.put("order_id", intent.getStringExtra("orderId"));
        params.put("worktype_id", intent.getStringExtra("workTypeId"));
        params.put("order_type", intent.getStringExtra("order_type"));
        ((TextView) findViewById(R.id.check_work_month_type_time_tag)).setText(intent.getStringExtra("data"));
        RecyclerView list = findViewById(R.id.check_work_month_type_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckWorkListAdapter(this);
        adapter.header = intent.getStringExtra("data");
        list.setAdapter(adapter);
        loadWorkers();
    }

    @Override
    public void onRetry(int code) {
        loadWorkers();
    }

    public void loadWorkers() {
        // Shows the base activity's empty state until the response is handled.
        showEmptyState();
        RetrofitProvider.instance.getApiService().getMonthWorktypeStatistics(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<WorkDetailsOrder>>() {
                    @Override
                    public void onSuccess(Bean<WorkDetailsOrder> bean) {
                        WorkDetailsOrder order = bean.data;
                        // A response without data leaves both the summary and the list as they
                        // were.
                        if (order != null) {
                            showSummary(order.data);
                            adapter.items = order.user_list;
                            adapter.notifyDataSetChanged();
                        }
                        updateViewState();
                    }

                    @Override
                    public void showError(String code, String msg) {
                        super.showError(code, msg);
                        // On failure any earlier rows stay in the adapter.
                        updateViewState();
                    }
                });
    }

    /**
     * Returns early on null, so a response without a summary keeps the previous text.
     */
    public void showSummary(WorkDetailsOrderData data) {
        if (data == null) {
            return;
        }
        ((TextView) findViewById(R.id.check_work_month_type_data)).setText(data.work_type_text);
        ((TextView) findViewById(R.id.check_work_month_type_number)).setText(data.join_nums + "/" + data.nums + "人");
        ((TextView) findViewById(R.id.check_work_month_type_day)).setText(data.work_day + "天");
        ((TextView) findViewById(R.id.check_work_month_type_time)).setText(data.actualhour + "/" + data.estimatehour + "小时");
        ((TextView) findViewById(R.id.check_work_month_type_rmb)).setText(data.total_money + "元");
    }

    public void updateViewState() {
        // Only the worker list decides the state; summary values alone do not count as content.
        if (adapter.getItemCount() == 0) {
            showErrorState();
        } else {
            hideDataState();
        }
    }
}
