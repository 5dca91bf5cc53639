/*
 * Lists paged billing records under a summary header. reload resets to page 1 and clears the
 * adapter. loadData then requests ten records per page with the current sort order, adding today's
 * date as searchtime only when the screen was opened with type "1". Page 1 replaces the adapter
 * list, later pages append to it, and a failed request steps page back so load-more can ask for
 * the same page again. Every callback ends in updateViewState, which stops the refresh and
 * load-more animations and picks the empty or data state from the item count.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.PayAllBean;
import com.app.baselib.bean.PayAllBeanItem;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.order.adapter.PayAllAdapter;
import app.user.listener.DayPickerClickListener;
import app.user.listener.SortToggleClickListener;
import app.user.listener.TabOneClickListener;
import app.user.listener.TabTwoClickListener;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PayAllListActivity extends BaseActivity {

    public PayAllAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    /**
     * Sent as the sort parameter on every request; it starts as "desc".
     */
    public String sortOrder = "desc";

    public WorkOrderInfo workOrderInfo = new WorkOrderInfo();

    public AppCompatTextView yesCountText, allCountText, dateText, sortButton, countText;

    /**
     * A 1-based page number shared by refresh, load-more, reload and the request callbacks.
     */
    public int page = 1;

    /**
     * Overwritten in onCreate from the "type" extra; a missing extra leaves it null, which
     * TextUtils.equals treats as not "1".
     */
    public String type = "0";

    /**
     * Formatted once in onCreate, so it stays the same while the screen remains open.
     */
    public String today;

    public BaseDialog dayDialog;

    @Override
    public void onRetry(int code) {
        // Any retry code triggers a full reload from page 1.
        reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_all_list);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        type = getIntent().getStringExtra("type");

        workOrderInfo.type = "other";

        yesCountText = findViewById(R.id.tv_pay_all_list_yes_count);
        allCountText = findViewById(R.id.tv_pay_all_list_all_count);
        dateText = findViewById(R.id.tv_pay_all_list_date);
        sortButton = findViewById(R.id.tv_pay_all_list_date_sort);
        sortButton.setOnClickListener(new SortToggleClickListener(this));

        countText = findViewById(R.id.tv_pay_all_list_order_all_count);
        //时间
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        dateText.setOnClickListener(new DayPickerClickListener(this));
        //刷新
        refreshLayout = findViewById(R.id.rl_pay_all_list_refresh);

        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        RecyclerView recyclerView = findViewById(R.id.rl_pay_all_list_recycler);

        adapter = new PayAllAdapter(this);

        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        AppCompatTextView typeTextOne = findViewById(R.id.tv_pay_all_list_type_two);
        AppCompatTextView typeTextTwo = findViewById(R.id.tv_pay_all_list_type_one);
        // Only one of the two labels shows: type "1" shows typeTextOne, and any other value,
        // including null, shows typeTextTwo. The same two views are handed to both tab listeners.
        if (TextUtils.equals(type, "1")) {
            typeTextTwo.setVisibility(View.GONE);
            typeTextOne.setVisibility(View.VISIBLE);
        } else {
            typeTextTwo.setVisibility(View.VISIBLE);
            typeTextOne.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_pay_all_list_type_three).setOnClickListener(new TabOneClickListener(this, typeTextTwo, typeTextOne));
        findViewById(R.id.tv_pay_all_list_type_four).setOnClickListener(new TabTwoClickListener(this, typeTextTwo, typeTextOne));

        reload();
    }

    /**
     * Refresh resets to page 1; load-more increments page before loading, and a failed load steps
     * it back.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            loadData();
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            loadData();
        }
    };

    /**
     * 加载账单列表数据
     */
    public final void loadData() {

        String todayVal = today;

        // Any type other than "1" blanks the date, and the empty check below then leaves
        // searchtime out of the request.
        if (!TextUtils.equals("1", type)) {
            todayVal = "";
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "" + page);
        paramsMap.put("limit", "10");
        paramsMap.put("sort", sortOrder);
        if (!TextUtils.isEmpty(todayVal)) {
            paramsMap.put("searchtime", todayVal);
        }
        // Captured so that a failure steps page back only if no other load has moved it since. For
        // example, load-more sets page to 3, the request fails, page returns to 2, and the next
        // load-more asks for 3 again. Page 1 is never stepped back.
        final int requestPage = page;

        RetrofitProvider.instance.getApiService().getExpenditure(paramsMap)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(String s, String text) {
                        if (page == requestPage && page > 1) page--;
                        updateViewState(PayAllListActivity.this);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Assumes data is a PayAllBean or null; a null response skips the header
                        // and leaves the list handling below with a null list.
                        PayAllBean response = (PayAllBean) ((Bean) baseBean).data;
                        //适配数据
                        adaptPayAll(response);

                        List<PayAllBeanItem> payAllAdapterItems = response != null ? response.list : null;

                        // On page 1 the list is replaced outright, possibly with null, which
                        // leaves the adapter with no items.
                        if (page == 1) {
                            adapter.items = payAllAdapterItems;
                            adapter.notifyDataSetChanged();
                        }

                        if (page > 1) {
                            // Later pages append; for example, ten records on page 2 after ten on
                            // page 1 give twenty. A null list on a later page leaves the items as
                            // they were.
                            if (payAllAdapterItems != null) {
                                if (adapter.items == null) {
                                    adapter.items = new ArrayList<>();
                                }
                                adapter.items.addAll(payAllAdapterItems);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        updateViewState(PayAllListActivity.this);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (page == requestPage && page > 1) page--;
                        updateViewState(PayAllListActivity.this);
                    }
                });
    }

    /**
     * 适配上面的内容栏
     *
     * @param response 上面数据
     */
    private void adaptPayAll(PayAllBean response) {
        if (response == null) {
            return;
        }

        yesCountText.setText(response.yes_com);

        allCountText.setText(response.all_com);

        // Shows today's date with a dropdown arrow whatever the type is.
        dateText.setText(today + " ▼");

        //账单笔数
        countText.setText("本月账单明细共" + response.count + "笔");
    }


    public final void reload() {

        // The empty state shows while the first page loads.
        showEmptyState();

        page = 1;

        if (adapter.items != null) {
            // Cleared in place before the request, so a failed first load leaves zero items and
            // updateViewState shows the error state.
            adapter.items.clear();
        }

        loadData();
    }

    // 决定页面是显示没有数据页面还是显示数据页面
    public static void updateViewState(PayAllListActivity payAllListActivity) {
        // Both finish calls run on every completion, so one method serves refresh, load-more and
        // reload alike.
        payAllListActivity.refreshLayout.finishRefresh();
        payAllListActivity.refreshLayout.finishLoadMore();
        // getItemCount decides the state; for example, zero items after a reload shows the error
        // view.
        if (payAllListActivity.adapter.getItemCount() == 0) {
            payAllListActivity.showErrorState();
        } else {
            payAllListActivity.hideDataState();
        }
    }
}
