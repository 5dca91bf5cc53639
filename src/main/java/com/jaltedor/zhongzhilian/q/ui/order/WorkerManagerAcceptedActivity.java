/*
 * Shows a paged, pull-to-refresh list of workers for one order and work type, fetched ten at a
 * time through getAdoptApplyList. The refresh listener, onRetry and onCreate each set page and
 * then call loadOrderList. Its callbacks either replace the adapter items (page 1) or append to
 * them (later pages), then call updateListState to stop the spinners and choose the empty or data
 * view. The activity registers on EventBus in onCreate and unregisters in onDestroy. Between those
 * two calls, each posted WorkApplyAdoptItem removes the matching row by id.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;
import app.order.adapter.WorkApplyRadioAdapter;
import app.order.listener.ContractActionClickListener;
import app.data.remote.OrderApi;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaltedor.zhongzhilian.q.R;

public class WorkerManagerAcceptedActivity extends BaseActivity {
    /**
     * Holds the list rows; the load callbacks replace or append to its items list, and onEvent
     * edits that list in place.
     */
    public WorkApplyRadioAdapter adapter;
    public OrderApi presenter;
    public BaseDialog subscription;

    public String orderId; // 订单ID
    public String workTypeId; // 工种ID
    public String orderState; // 订单状态

    public static final int DEFAULT_CODE = 0x0000;
    public SmartRefreshLayout refreshLayout; // 列表刷新
    /**
     * One-based page sent with each request. Load-more raises it before calling, and onError
     * lowers it again, so a failed page is asked for again on the next load-more.
     */
    public int page = 1; // 页码

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        // 加载更多
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page++;
            loadOrderList();
        }

        // 下拉刷新
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            loadOrderList();
        }
    };

    @Override
    public void onRetry(int code) {
        page = 1;
        loadOrderList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_manager_accepted);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
        // Registering here is what lets onEvent receive WorkApplyAdoptItem posts; the unregister
        // in onDestroy releases the activity from the bus.
        EventBus.getDefault().register(this);
        presenter = new OrderApi();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        orderId = intent.getStringExtra("order_id");
        workTypeId = intent.getStringExtra("workType_id");
        orderState = intent.getStringExtra("orderState");

        TitleView appTitle = findViewById(R.id.worker_manager_accepted_title);
        appTitle.titleText.setText(title);

        refreshLayout = findViewById(R.id.worker_manager_accepted_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView recyclerView = findViewById(R.id.worker_manager_accepted_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new WorkApplyRadioAdapter(this);
        recyclerView.setAdapter(adapter);

        AppCompatTextView actionButton = findViewById(R.id.worker_manager_accepted_stop_tv);
        // The label depends on orderState: "3" or "4" gives the first text, and any other value,
        // including a missing extra (null), gives the second. The same click listener is attached
        // in both cases.
        if (TextUtils.equals("3", orderState) || TextUtils.equals("4", orderState)) {
            actionButton.setText("群发消息");
        } else {
            actionButton.setText("终止合同");
        }
        actionButton.setOnClickListener(new ContractActionClickListener(this, actionButton));
        loadOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes only the first row whose id equals the event's id, then redraws the whole list. If
     * items is null nothing happens; with no match the list is unchanged but still redrawn.
     */
    @Subscribe
    public void onEvent(WorkApplyAdoptItem itemData) {
        // 从列表中移除对应的工人
        if (adapter.items != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).id.equals(itemData.id)) {
                    adapter.items.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends no request; it only re-checks the empty or data state against the adapter's
        // current row count.
        updateListState();
    }

    /**
     * Shows the empty state, then requests the current page with order_id, worktype_id and a fixed
     * limit of "10". Results are observed on the main thread and bound to the activity lifecycle.
     */
    public final void loadOrderList() {
        showEmptyState();
        HashMap map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("worktype_id", workTypeId);
        map.put("page", "" + page);
        map.put("limit", "10");
        RetrofitProvider.instance.getApiService().getAdoptApplyList(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void showError(String code, String msgInfo) {
                updateListState();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                BeanNewList data = (BeanNewList) bean;
                List list = data.data.list;
                // Page 1 assigns the response list directly, so a null list clears the adapter.
                // For example, page 1 with 10 rows followed by page 2 with 4 rows leaves 14 rows.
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
                        // Later pages append and then notify the adapter so new rows show.
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                updateListState();
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed later page is undone: at page 3 a failure returns page to 2, so
                // the next load-more asks for 3 again. A failure on page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
                updateListState();
            }
        });
    }

    public final void updateListState() {
        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Zero rows after a load show the error state; one or more rows call hideDataState.
        if (adapter.getItemCount() == 0) {
            showErrorState();
        } else {
            hideDataState();
        }
    }
}
