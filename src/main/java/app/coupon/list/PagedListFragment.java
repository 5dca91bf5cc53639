/*
 * Shows a paged, pull-to-refresh list of invoice rows of one type, ten per request from the
 * my-invoices endpoint. Subclasses give the type through getType, which is passed both to
 * InvoiceAdapter and to the request. initView wires the listener and adapter and calls reload. The
 * refresh listener moves pageNo and calls loadPage, whose success handler replaces the adapter's
 * list on page 1 and appends on later pages. Every outcome ends in finishLoading, which stops the
 * indicators and picks the error or data state from the adapter's item count.
 */
package app.coupon.list;

import com.jaltedor.zhongzhilian.q.R;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.permission.BaseFragment;
import app.data.remote.UserApi;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.InvoiceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class PagedListFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public InvoiceAdapter adapter;

    /**
     * Current page, sent as the "page" parameter; 1 means the list is replaced rather than
     * extended.
     */
    public int pageNo = 1;

    public abstract int getType();

    public abstract String getTitle();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paged_list;
    }

    @Override
    public void onRetry(int fromWhere) {
        reload();
    }

    /**
     * Decides on getItemCount, so whatever InvoiceAdapter counts as rows determines whether the
     * error state appears.
     */
    public static void finishLoading(PagedListFragment viewPagerListFragment) {
        viewPagerListFragment.refreshLayout.finishRefresh();
        viewPagerListFragment.refreshLayout.finishLoadMore();
        if (viewPagerListFragment.adapter.getItemCount() == 0) {
            viewPagerListFragment.showErrorState();
        } else {
            viewPagerListFragment.hideDataState();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A one-column grid lays rows out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvoiceAdapter(getContext(), getType());
        recyclerView.setAdapter(adapter);

        reload();
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout layout) {
            // The page is advanced before the request, and a failed load-more moves it back.
            ++pageNo;
            loadPage();
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            pageNo = 1;
            loadPage();
        }
    };

    public final void loadPage() {
        UserApi.getInstance();
        String type = "" + getType();
        int page = pageNo;
        // Parameters: page number and type as strings, with the limit fixed at 10.
        HashMap map = new HashMap<>();
        map.put("page", "" + page);
        map.put("type", type);
        map.put("limit", "10");
        RetrofitProvider.instance.getApiService().getMyInvoices(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String s, String s1) {
                finishLoading(PagedListFragment.this);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                BeanNewList beanNewList = (BeanNewList) baseBean;
                BeanNewListItem listItem = beanNewList.data;
                List invoices = listItem != null ? listItem.list : null;
                // Page 1 replaces the list outright, with null when the response carries no data.
                if (pageNo == 1) {
                    adapter.invoices = invoices;
                    adapter.notifyDataSetChanged();
                }
                // From page 2 on, non-empty results are appended; e.g. with 10 rows held, a second
                // page of 10 leaves 20. An empty page changes nothing.
                if (pageNo >= 2) {
                    // Guards against appending to a list that page 1 set to null.
                    if (adapter.invoices == null) {
                        adapter.invoices = new ArrayList<>();
                    }
                    if (invoices != null && invoices.size() > 0) {
                        adapter.invoices.addAll(invoices);
                        adapter.notifyDataSetChanged();
                    }
                }
                finishLoading(PagedListFragment.this);
            }

            @Override
            public void onError(Throwable e) {
                if (pageNo > 1) {
                    pageNo--;
                }
                finishLoading(PagedListFragment.this);
            }
        });
    }

    /**
     * Full restart: back to page 1, empty state shown, then the first request.
     */
    public void reload() {
        pageNo = 1;
        showEmptyState();
        loadPage();
    }
}
