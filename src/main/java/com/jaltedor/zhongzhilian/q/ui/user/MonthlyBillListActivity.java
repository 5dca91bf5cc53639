/*
 * Shows a paged list of bill details for the bill type given in the "type" extra, ten per page,
 * with pull-to-refresh and load-more. Every load goes through loadBills, which reads the shared
 * page field. Refresh and retry set page to 1 and replace the adapter's items, while load-more
 * raises it and appends. Each response path ends in updateListState, which stops both refresh
 * animations and shows either the error state or the list, depending on whether the adapter has
 * any items.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MonthlyBill;
import com.app.baselib.bean.MonthlyBillDetailsItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.order.adapter.BillDetailAdapter;
import app.data.remote.UserApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 账单明细
 *
 */
public class MonthlyBillListActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;
    public BillDetailAdapter adapter;
    /**
     * 账单状态
     */
    public String billType;
    /**
     * The 1-based page number sent to the server. It is reset to 1 on open, retry and refresh, and
     * raised by load-more.
     */
    public int page = 1;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onRetry(int state) {
        // The empty state is shown while the list reloads from the first page.
        showEmptyState();
        page = 1;
        loadBills();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_monthly_bill_list);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        // If the extra is missing, this is null and goes into the request map as a null value.
        billType = getIntent().getStringExtra("type");
        refreshLayout = findViewById(R.id.bill_list_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView rv = findViewById(R.id.bill_list_rv);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rv.setLayoutManager(manager);
        adapter = new BillDetailAdapter(this);
        rv.setAdapter(adapter);
        showEmptyState();
        page = 1;
        loadBills();
    }


    /**
     * 请求数据
     */
    public final void loadBills() {
        UserApi.getInstance();
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as text, and "limit" fixes the page size at 10.
        map.put("page", "" + page);
        map.put("type", billType);
        map.put("limit", "10");
        RetrofitProvider.instance.getApiService().getBills(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(BaseBean result) {
                Bean<MonthlyBill> bean = (Bean<MonthlyBill>) result;
                MonthlyBill monthlyBill = bean.data;
                if (monthlyBill != null && monthlyBill.details_list != null) {
                    List<MonthlyBillDetailsItem> list = monthlyBill.details_list.list;
                    // Page 1 replaces the items with the server list and drops earlier pages.
                    // Later pages append only non-empty lists, so an empty page leaves the list
                    // unchanged.
                    if (page == 1) {
                        adapter.items = list;
                        adapter.notifyDataSetChanged();
                    } else {
                        if (list != null && list.size() > 0) {
                            adapter.items.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // This runs even when data or details_list is missing, so the refresh animations
                // always stop.
                updateListState(MonthlyBillListActivity.this);
            }

            @Override
            public void showError(String code, String msg) {
                AppUtils.showToast(msg);
                updateListState(MonthlyBillListActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more steps the page back: page 3 failing returns to 2, so the next
                // load-more asks for 3 again. Page 1 stays at 1. showError leaves the page
                // unchanged.
                if (page > 1) {
                    page--;
                }
                super.onError(e);
                updateListState(MonthlyBillListActivity.this);
            }
        });
    }

    /**
     * 刷新列表
     * 更新列表滑动控件状态
     * 更新列表加载状态
     */
    public static void updateListState(MonthlyBillListActivity activity) {
        // Both finish calls are made because this method does not know which gesture started the
        // load.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // With zero items, for example after a failure on page 1, the error state is shown, and
        // onRetry reloads from page 1. Otherwise the state overlays are hidden.
        if (activity.adapter.getItemCount() == 0) {
            activity.showErrorState();
        } else {
            activity.hideDataState();
        }
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        /**
         * 加载更多
         */
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page number rises before the request, and a failed load-more moves it back.
            page++;
            loadBills();
        }

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A pull-to-refresh starts over at page 1, so the success path replaces the list
            // instead of appending to it.
            page = 1;
            loadBills();
        }
    };
}
