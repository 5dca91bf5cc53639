/*
 * Shows one order's attendance for one month, split by work type into a client list and a company
 * list. start() packs the order id, label, order type and export flag into the intent under the
 * keys that onCreate reads back. loadWorkTypes asks getMonthWorktype for the order, using label as
 * the month. It fills both adapters from the single response, and updateViewState then chooses
 * between the error state and the content. The two tab buttons and the optional export button pass
 * this activity to listeners that work on its public fields.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.NetWorkDetailsType;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.OrderApi;
import app.dialog.base.BaseDialog;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.WorkDetailsTypeAdapter;
import app.order.listener.MonthCheckWorkDialogClickListener;
import app.order.listener.MonthCheckWorkFirstTabListener;
import app.order.listener.MonthCheckWorkSecondTabListener;
import app.text.StringBuilderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一个订单某月的考勤，按工种分"客户"和"企业"两页，可导出
 */
public class MonthCheckWorkAllActivity extends BaseActivity {

    public String orderId;
    /**
     * Used both as the text above the lists and as the "ym" request value.
     */
    public String label;
    public String orderType;
    public OrderApi model;
    public BaseDialog loader;
    public TextView prevMonthButton, nextMonthButton;
    public View clientPanel, companyPanel;
    public RecyclerView clientList, companyList;
    public WorkDetailsTypeAdapter clientAdapter, companyAdapter;

    /**
     * canExport decides whether the title gets an export button; the other values are read back
     * from the intent by onCreate.
     */
    public static void start(Context context, String orderId, String label, String orderType, boolean canExport) {
        Intent intent = new Intent(context, MonthCheckWorkAllActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("label", label);
        intent.putExtra("order_type", orderType);
        intent.putExtra("canExport", canExport);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_work_all);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        label = intent.getStringExtra("label");
        orderType = intent.getStringExtra("order_type");
        model = new OrderApi();
        TitleView titleView = findViewById(R.id.month_check_work_all_title);
        // A missing extra reads as false, so the export button appears only when a caller asks for
        // it.
        if (intent.getBooleanExtra("canExport", false)) {
            titleView.setRightTitle("导出");
            titleView.setRightClick(new MonthCheckWorkDialogClickListener(this));
        }
        ((TextView) findViewById(R.id.month_check_work_all_order)).setText(label);
        prevMonthButton = findViewById(R.id.month_check_work_all_tab_client);
        nextMonthButton = findViewById(R.id.month_check_work_all_tab_company);
        clientPanel = findViewById(R.id.month_check_work_all_line_client);
        companyPanel = findViewById(R.id.month_check_work_all_line_company);
        clientList = findViewById(R.id.month_check_work_all_rv);
        companyList = findViewById(R.id.month_check_work_all_rv2);
        // The tab listeners receive this activity only after the panel and list fields above are
        // assigned.
        prevMonthButton.setOnClickListener(new MonthCheckWorkFirstTabListener(this));
        nextMonthButton.setOnClickListener(new MonthCheckWorkSecondTabListener(this));
        // One helper builds both adapters, so each gets orderType as its subtitle and its own
        // vertical layout manager.
        clientAdapter = newTypeAdapter(clientList);
        companyAdapter = newTypeAdapter(companyList);
        loadWorkTypes();
    }

    private WorkDetailsTypeAdapter newTypeAdapter(RecyclerView list) {
        WorkDetailsTypeAdapter adapter = new WorkDetailsTypeAdapter(this);
        adapter.subtitle = orderType;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onRetry(int code) {
        loadWorkTypes();
    }

    public void loadWorkTypes() {
        // Shows the base activity's empty state until the response is handled.
        showEmptyState();
        RetrofitProvider.instance.getApiService()
                .getMonthWorktype(StringBuilderUtils.mapOf(model, "order_id", orderId, "ym", label))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<NetWorkDetailsType>>() {
                    @Override
                    public void onSuccess(Bean<NetWorkDetailsType> bean) {
                        NetWorkDetailsType types = bean.data;
                        if (types != null) {
                            // Both adapters take the same label. A response without data leaves
                            // them with the rows they already had.
                            clientAdapter.updateData(types.client, label);
                            companyAdapter.updateData(types.company, label);
                        }
                        updateViewState();
                    }

                    @Override
                    public void showError(String code, String msg) {
                        // On failure any earlier rows stay, so after a failed retry
                        // updateViewState can still show content.
                        super.showError(code, msg);
                        updateViewState();
                    }
                });
    }

    public void updateViewState() {
        // Content stays visible if either list has rows. For example, 0 client rows and 2 company
        // rows hides the state view.
        if (clientAdapter.getItemCount() == 0 && companyAdapter.getItemCount() == 0) {
            showErrorState();
        } else {
            hideDataState();
        }
    }
}
