/*
 * Shows attendance totals for one month. selectedDate starts at today, and the arrow buttons step
 * it back or forward a month, each step calling loadMonth. loadMonth formats the month, displays
 * it, stores it as the "ym" parameter and requests getMonthTrajectory. The response fills the
 * adapter's order list and the hour and money totals. updateViewState then shows the error state
 * for an empty list and hides the state view otherwise, and onRetry repeats the load for the same
 * month.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetails;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import java.util.Date;
import java.util.HashMap;

import app.common.OrderUtils;
import app.dialog.base.BaseDialog;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.WorkDetailsOrderAdapter;
import app.order.listener.MonthExportClickListener;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 月度考勤：所选月份内各订单的考勤汇总，可切换月份并导出
 */
public class MonthCheckWorkActivity extends BaseActivity {

    public BaseDialog workModel;
    public Date selectedDate;
    /**
     * Reused across loads. Only "ym" is put into it here, and each call overwrites it.
     */
    public HashMap<String, String> params = new HashMap<>();
    public WorkDetailsOrderAdapter adapter;
    public TextView monthText, hoursText, moneyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_work);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        TitleView titleView = findViewById(R.id.month_check_work_title);
        titleView.setRightClick(new MonthExportClickListener(this));
        monthText = findViewById(R.id.month);
        hoursText = findViewById(R.id.month_check_work_all_h);
        moneyText = findViewById(R.id.month_check_work_all_rmb);
        RecyclerView list = findViewById(R.id.month_check_work_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkDetailsOrderAdapter(this);
        list.setAdapter(adapter);
        // selectedDate is already assigned further down in onCreate before any click can reach
        // these handlers.
        findViewById(R.id.iv_month_left).setOnClickListener(v -> {
            selectedDate = OrderUtils.getPreviousMonth(selectedDate);
            loadMonth();
        });
        findViewById(R.id.iv_month_right).setOnClickListener(v -> {
            selectedDate = OrderUtils.getNextMonth(selectedDate);
            loadMonth();
        });
        selectedDate = new Date();
        loadMonth();
    }

    @Override
    public void onRetry(int code) {
        loadMonth();
    }

    public void loadMonth() {
        // The observer below captures ym, so each response labels its rows with the month it asked
        // for.
        String ym = AppUtils.formatMonth(selectedDate);
        monthText.setText(ym);
        params.put("ym", ym);
        // Shows the base activity's empty state while the request runs; updateViewState resolves
        // it afterwards.
        showEmptyState();
        RetrofitProvider.instance.getApiService().getMonthTrajectory(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<WorkDetails>>() {
                    @Override
                    public void onSuccess(Bean<WorkDetails> bean) {
                        WorkDetails details = bean.data;
                        adapter.label = ym;
                        // A response without data clears the list, which then counts as zero
                        // items.
                        adapter.items = details == null ? null : details.order_list;
                        adapter.notifyDataSetChanged();
                        // Totals change only when data is present. For example, 160 hours and 3200
                        // yuan are shown as "160小时" and "3200元".
                        if (details != null) {
                            hoursText.setText(details.total_actual_hours + "小时");
                            moneyText.setText(details.total_actual_money + "元");
                        }
                        updateViewState();
                    }

                    @Override
                    public void showError(String code, String msg) {
                        super.showError(code, msg);
                        // On failure the list is cleared as well, so the error state follows.
                        adapter.items = null;
                        adapter.notifyDataSetChanged();
                        updateViewState();
                    }
                });
    }

    public void updateViewState() {
        // Called after both success and failure; the item count alone picks the state.
        if (adapter.getItemCount() == 0) {
            showErrorState();
        } else {
            hideDataState();
        }
    }
}
