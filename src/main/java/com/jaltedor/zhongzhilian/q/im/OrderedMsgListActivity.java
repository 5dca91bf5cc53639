/*
 * Paged list of order messages loaded from the API ten at a time, shown through OrderAdapter with
 * a header, a footer and dividers. reload, pull-to-refresh and load-more all set pageIndex and
 * then call loadList. Each response either replaces the list (page 1) or appends to it, and
 * finishLoading closes both refresh animations. markAsRead marks one message or all of them as
 * read, and a successful "all" call reloads from page 1.
 */
package com.jaltedor.zhongzhilian.q.im;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.R;

import com.app.baselib.bean.OrderMsgBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.view.TitleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.ui.BaseBindActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;
import app.util.AppHelper;
import app.ui.imaction.OrderMsgItemClickListener;
import app.ui.imaction.OrderMsgLongClickListener;
import app.ui.imaction.RefreshClickListener;
import app.widget.DividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderedMsgListActivity extends BaseBindActivity {

    public static final int DEFAULT_STATE = 0;

    // Stops the refresh/load-more animations and shows the empty state or the content
    public static void finishLoading(OrderedMsgListActivity activity) {
        // Both animations are stopped because the same callback serves refresh and load-more, and
        // this code does not track which one is running.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // The check counts only data items, not the header or footer views.
        if (activity.adapter.getData().size() == 0) {
            activity.showErrorState();
        } else {
            activity.hideDataState();
        }
    }

    @BindView(R.id.order_fragment_title)
    public TitleView mTitle;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderAdapter adapter;
    /**
     * When set, this message is sent to markAsRead on every onResume until a read call succeeds
     * and clears it.
     */
    public OrderMsgBean pendingMsg;
    public BaseDialog helper;

    /**
     * The 1-based page sent as "page"; page 1 replaces the list, higher pages append.
     */
    public int pageIndex = 1;

    @Override
    public void initView() {
        mTitle.rightButton.setOnClickListener(new RefreshClickListener(this));
        refreshLayout = findViewById(R.id.order_list_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // Load-more stays off until a page comes back with items.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = findViewById(R.id.order_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter();
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.ordered_msg_header, recyclerView, false));
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.ordered_msg_footer, recyclerView, false));
        RecyclerView.ItemDecoration decoration = DividerDecoration.create(this, AppHelper.getColor(this, R.color.divider_light), DensityUtil.dip2px(this, 12));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new OrderMsgLongClickListener(this));
        // Loading starts only after the adapter and refresh layout exist, because loadList's
        // callbacks use both.
        reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordered_msg_list;
    }

    @Override
    public void onRetry(int errorType) {
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingMsg != null) {
            markAsRead(pendingMsg, false);
        }
    }

    /**
     * Resets to page 1 and shows the loading-state view before fetching. This is used by first
     * load, retry, the title's refresh button listener and a successful mark-all-read.
     */
    public void reload() {
        pageIndex = 1;
        showEmptyState();
        loadList();
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more callback: advances to the next page. A failed request rolls pageIndex
            // back.
            pageIndex++;
            loadList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageIndex = 1;
            loadList();
        }
    };

    public final void loadList() {
        // The page is sent as a number and limit as the string "10".
        HashMap map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("limit", "10");
        RetrofitProvider.instance
                .getApiService()
                .getOrderMessages(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(String errorCode, String msg) {
                        // Page 1 is never decremented. A failed refresh keeps pageIndex at 1, and
                        // a failed page 3 rolls back to 2, so the next load-more asks for 3 again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        finishLoading(OrderedMsgListActivity.this);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The response is assumed to be a BeanNewList; the cast is not checked.
                        List list = ((BeanNewList) baseBean).data.list;
                        if (AppHelper.isNotEmpty(list)) {
                            // Page 1 replaces whatever was shown, so a pull-to-refresh drops items
                            // from earlier pages.
                            if (pageIndex == 1) {
                                if (adapter != null) {
                                    adapter.getData().clear();
                                }
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            // An empty page turns load-more off and leaves the items already shown
                            // as they are, so the list can end with the empty state only if it was
                            // already empty.
                            refreshLayout.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                        finishLoading(OrderedMsgListActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        finishLoading(OrderedMsgListActivity.this);
                    }
                });
    }

    public final void markAsRead(OrderMsgBean msg, boolean all) {
        HashMap<String, String> map = new HashMap<>();
        // ids is "all" when all is true; otherwise it is "0" for a null msg and the message's id
        // for any other.
        String ids = all ? "all" : msg == null ? "0" : msg.getId();
        map.put("ids", ids);
        RetrofitProvider.instance
                .getApiService()
                .readOrderMessage(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Clearing pendingMsg only on success means a failed call is retried on
                        // the next onResume.
                        pendingMsg = null;
                        if (all) {
                            reload();
                        }
                    }
                });
    }

    /**
     * Inner adapter, so item click listeners built from it can reach the outer activity through
     * the activity field.
     */
    public class OrderAdapter extends BaseQuickAdapter<OrderMsgBean, BaseViewHolder> {
        public final OrderedMsgListActivity activity = OrderedMsgListActivity.this;

        public OrderAdapter() {
            super(R.layout.item_order_msg);
        }

        @Override
        public void convert(BaseViewHolder helper, OrderMsgBean item) {
            // The unread dot shows only while isRead() is false.
            helper.setVisible(R.id.un_read_msg, !item.isRead());
            helper.getView(R.id.look_detail).setOnClickListener(new OrderMsgItemClickListener(this, item, helper));
            OrderMsgBean.Order order = item.getOrder();
            if (order != null) {
                // Without an order, the order number text keeps whatever the recycled view last
                // showed.
                helper.setText(R.id.order_sn, String.format("订单编号：%s", order.getOrder_sn()));
            }
            helper.setText(R.id.title, item.getTitle());
            // updatetime is treated as seconds and scaled to milliseconds; for example 1 becomes
            // 1000 ms before formatting as month, day and time.
            helper.setText(R.id.time, AppHelper.formatDate(item.getUpdatetime() * 1000L, "MM月dd日  HH:mm"));
        }

    }
}
