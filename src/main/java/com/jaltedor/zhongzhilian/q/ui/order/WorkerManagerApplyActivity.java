/*
 * Shows a paged, pull-to-refresh list of applicants for one order and work type, ten per request
 * through getWorktypeApplyList. The select-all and submit actions go to listeners built with this
 * activity. onCreate only sets up views; the first request comes from onStart, which resets page
 * to 1. Refresh sets page to 1 and load-more raises it. Every request ends in updateRefreshState,
 * which stops both spinners and picks the error or data state from the adapter's row count.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.WorkApplyIdsAdapter;
import app.order.listener.WorkerManagerApplyListener;
import app.worker.client.main.order.listener.SelectAllClickListener;
import app.data.remote.OrderApi;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WorkerManagerApplyActivity extends BaseActivity {
    public WorkApplyIdsAdapter adapter;
    public OrderApi presenter;

    public String orderId; // 订单ID
    public String workTypeId; // 工种ID

    public static final int DEFAULT_CODE = 0x0000;
    public SmartRefreshLayout refreshLayout; // 列表刷新
    /**
     * One-based page number. A transport failure on a later page lowers it by one, so the next
     * load-more repeats that page.
     */
    public int page = 1; // 页码

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        // 加载更多
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            loadApplyList();
        }

        // 下拉刷新
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            loadApplyList();
        }
    };

    /**
     * Retry always restarts from page 1.
     */
    @Override
    public void onRetry(int code) {
        page = 1;
        loadApplyList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_manager_apply);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
        presenter = new OrderApi();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        orderId = intent.getStringExtra("order_id");
        workTypeId = intent.getStringExtra("workType_id");

        TitleView appTitle = findViewById(R.id.worker_manager_apply_title);
        appTitle.titleText.setText(title);

        refreshLayout = findViewById(R.id.worker_manager_apply_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView recyclerView = findViewById(R.id.worker_manager_apply_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new WorkApplyIdsAdapter(this);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.text_select_all).setOnClickListener(new SelectAllClickListener(this));
        findViewById(R.id.worker_manager_apply_pu_tv).setOnClickListener(new WorkerManagerApplyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from page 1 on every start, so the result replaces the list.
        page = 1;
        loadApplyList();
    }

    /**
     * Shows the empty state before the request, then sends order_id, worktype_id, page and a fixed
     * limit of "10". Callbacks run on the main thread and stop with the activity lifecycle.
     */
    public final void loadApplyList() {
        showEmptyState();
        HashMap map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("worktype_id", workTypeId);
        map.put("page", "" + page);
        map.put("limit", "10");
        RetrofitProvider.instance.getApiService().getWorktypeApplyList(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void showError(String code, String msgInfo) {
                // A server-reported error leaves page unchanged and only updates the spinners and
                // the shown state.
                updateRefreshState(WorkerManagerApplyActivity.this);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                BeanNewList data = (BeanNewList) bean;
                List list = data.data.list;

                // Page 1 replaces the list, including with null; later pages append and notify the
                // adapter.
                if (page == 1) {
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                if (page > 1) {
                    // 分页数据追加到列表
                    if (list != null && list.size() > 0) {
                        if (adapter.items == null) {
                            adapter.items = new ArrayList<>();
                        }
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                updateRefreshState(WorkerManagerApplyActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                // For example, load-more moves page from 2 to 3; if that request fails, page goes
                // back to 2. A failure on page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
                updateRefreshState(WorkerManagerApplyActivity.this);
            }
        });
    }

    /**
     * Static helper that takes the activity as a parameter. It stops both the refresh and
     * load-more animations whichever was running, then shows the error state when the adapter has
     * zero rows and calls hideDataState otherwise.
     */
    public static void updateRefreshState(WorkerManagerApplyActivity act) {
        act.refreshLayout.finishRefresh();
        act.refreshLayout.finishLoadMore();
        if (act.adapter.getItemCount() == 0) {
            act.showErrorState();
        } else {
            act.hideDataState();
        }
    }
}
