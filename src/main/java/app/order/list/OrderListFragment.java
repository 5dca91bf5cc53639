package app.order.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.WorkTabFragment;
import app.data.remote.UserApi;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.OrderAdapter;

import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.jaltedor.zhongzhilian.q.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Paged order list shared by the three list types. getType() selects the list type sent to the
 * server and the tab behaviour.
 */
public abstract class OrderListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public OrderAdapter adapter;

    public int page = 1;

    public SmartRefreshLayout refreshLayout;

    public final List<AppCompatTextView> tabViews = new ArrayList<>();

    /**
     * Status codes sent as "status". Index i belongs to the i-th entry of tabViews.
     */
    public final int[] tabTypes = new int[]{1, 2, 3, 4};

    public int selectedType = tabTypes[0];

    @Override
    public void onRetry(int callbackType) {
        loadFirstPage();
    }

    /**
     * Ends both refresh indicators. An empty adapter shows the error state, even after a
     * successful empty response.
     */
    public static void finishRefresh(OrderListFragment fragment) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (fragment.adapter.getItemCount() == 0) {
            fragment.showErrorState();
        } else {
            fragment.hideDataState();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public View.OnClickListener tabClickListener = new TabClickListener(this);

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more asks for the next page. Pull-to-refresh goes back to page 1.
            page += 1;
            loadOrders();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            loadOrders();
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        View tabContainer = rootView.findViewById(R.id.ll_tab_container);
        // Only type 2 shows the tabs. Other types send status 0 and leave tabViews empty.
        if (2 != getType()) {
            tabContainer.setVisibility(View.GONE);
            selectedType = 0;
        } else {
            AppCompatTextView textView1 = rootView.findViewById(R.id.tv_collectOrder);
            AppCompatTextView textView2 = rootView.findViewById(R.id.tv_completed);
            AppCompatTextView textView3 = rootView.findViewById(R.id.tv_cancel);
            AppCompatTextView textView4 = rootView.findViewById(R.id.tv_pending_payment);

            tabViews.add(textView1);
            tabViews.add(textView2);
            tabViews.add(textView3);
            tabViews.add(textView4);

            textView1.setOnClickListener(tabClickListener);
            textView2.setOnClickListener(tabClickListener);
            textView3.setOnClickListener(tabClickListener);
            textView4.setOnClickListener(tabClickListener);
        }

        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new OrderAdapter(getActivity(), getType());
        recyclerView.setAdapter(adapter);
        loadFirstPage();
    }

    public abstract String getTitle();

    public abstract int getType();

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is built once and reused, so initView and the first load do not run again when
        // the view is recreated.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_order_list, null);
            dataStateView = rootView.findViewById(R.id.ll_dataState);
            initView(savedInstanceState);
        }
        return rootView;
    }

    /**
     * Resets to page 1, so the response replaces the adapter items instead of appending to them.
     */
    public void loadFirstPage() {
        page = 1;
        showEmptyState();
        loadOrders();
    }

    public final void loadOrders() {
        UserApi.getInstance();
        HashMap map = new HashMap<>();
        map.put("list_type", "" + getType());
        map.put("page", "" + page);
        // Page size is fixed at 10.
        map.put("limit", "10");
        map.put("status", selectedType);
        map.put("type", "com");
        RetrofitProvider.instance.getApiService().getOrderList(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(String error_code, String errmsg) {
                        finishRefresh(OrderListFragment.this);
                    }

                    @Override
                    public void onSuccess(BaseBean b) {
                        BeanNewList bean = (BeanNewList) b;
                        if (bean != null && bean.data != null) {
                            List newList = bean.data.list;
                            // Page 1 replaces the list even when it is null or empty. Later pages
                            // append only non-empty results.
                            if (page == 1) {
                                adapter.items = newList;
                                adapter.notifyDataSetChanged();
                            }

                            if (page != 1) {
                                if (newList != null && newList.size() > 0) {
                                    adapter.items.addAll(newList);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            finishRefresh(OrderListFragment.this);
                            // Only the pending-publish list (type 3) updates the unread badge on
                            // tab 2 of a parent WorkTabFragment. tabIndex holds the last count, so
                            // the badge changes only when the count changes.
                            if (getType() == 3) {
                                Fragment parentFragment = getParentFragment();
                                if (parentFragment instanceof WorkTabFragment) {
                                    WorkTabFragment tabFragment = (WorkTabFragment) parentFragment;
                                    int count = bean.data.no_read_count;
                                    if (tabFragment.tabIndex != count) {
                                        if (count > 0) {
                                            tabFragment.tabLayout.showMsg(2, count);
                                            tabFragment.tabLayout.setMsgMargin(2, 30.0f, 2.0f);
                                        } else {
                                            tabFragment.tabLayout.hideMsg(2);
                                        }

                                        tabFragment.tabIndex = count;
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh(OrderListFragment.this);
                    }
                });
    }

    /**
     * Removes only the first item whose id matches. Nothing is removed when upState is true, but
     * the adapter is still notified.
     */
    public void removeOrder(OrderDetails orderDetails) {
        if (adapter.items != null) {
            String id = orderDetails.id;
            for (int i = 0; i < adapter.items.size(); i++) {
                OrderItem item = adapter.items.get(i);
                if (!orderDetails.upState && TextUtils.equals(item.id, id)) {
                    adapter.items.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
