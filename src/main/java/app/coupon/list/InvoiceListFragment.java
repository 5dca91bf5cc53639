/*
 * Base class for a paged, pull-to-refresh list of invitations whose type comes from the subclass.
 * initView wires the refresh layout and the adapter, then loads the first page. Refresh resets
 * page to 1 and load-more advances it, and both go through loadData. Each response either replaces
 * the adapter's items (page 1) or appends to them. Every outcome ends in updateListState, which
 * stops the refresh indicators and picks the error or content state by the adapter's item count.
 */
package app.coupon.list;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.data.remote.UserApi;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.InvitationAdapter;
import app.util.AppHelper;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.jaltedor.zhongzhilian.q.R;

public abstract class InvoiceListFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public InvitationAdapter adapter;

    /**
     * A 1-based page number sent to the server; it is stepped back when a later page brings no
     * data or ends in onError.
     */
    public int page = 1;

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        // load more
        @Override
        public void onLoadMore(RefreshLayout layout) {
            // Advanced before the request so loadData sends the next page; an empty result or
            // onError steps it back.
            page++;
            loadData();
        }

        // refresh
        @Override
        public void onRefresh(RefreshLayout layout) {
            // Page 1 makes onSuccess clear the current items before adding the new ones, so a
            // refresh replaces the list instead of appending to it.
            page = 1;
            loadData();
        }
    };

    @Override
    public void onRetry(int index) {
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invitation_list;
    }

    @Override
    public void initView(Bundle state) {
        refreshLayout = rootView.findViewById(R.id.invitation_list_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        RecyclerView listView = rootView.findViewById(R.id.invitation_list_rv);
        adapter = new InvitationAdapter(getContext());
        // A one-column grid lays the items out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        loadData();
    }

    public final void loadData() {
        // Switches to the empty state before the request; updateListState replaces it once a
        // callback finishes.
        showEmptyState();

        HashMap params = new HashMap<>();
        params.put("type", getType());
        // Requests 10 items per page. type and page go into the raw map as boxed ints, while limit
        // is a string.
        params.put("page", page);
        params.put("limit", "10");
        Objects.requireNonNull(UserApi.getInstance());

        RetrofitProvider.instance.getApiService().getInvitationList(params)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver() {
                @Override
                public void onSuccess(BaseBean data) {
                    BeanNewList result = (BeanNewList) data;
                    BeanNewListItem newData = result.data;
                    if (newData != null) {
                        List list = newData.list;
                        // The first page clears the existing items so a refresh replaces them; the
                        // list is created first if the adapter has none.
                        if (page == 1) {
                            if (adapter.invitations == null) {
                                adapter.invitations = new ArrayList<>();
                            }
                            adapter.invitations.clear();
                        }
                        if (AppHelper.isNotEmpty(list)) {
                            if (adapter.invitations == null) {
                                adapter.invitations = new ArrayList<>();
                            }
                            adapter.invitations.addAll(list);
                        } else {
                            // An empty later page shows a no-more-data toast and steps page back.
                            // Example: page 2 comes back empty, page returns to 1, and the next
                            // load-more asks for page 2 again.
                            if (page > 1) {
                                ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                                page--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Still runs when newData is null, so the refresh indicators stop in that case
                    // too.
                    updateListState(InvoiceListFragment.this);
                }

                @Override
                public void showError(String errorMessage, String errorCode) {
                    // Toasts the error code rather than the message.
                    AppUtils.showToast(errorCode);
                    updateListState(InvoiceListFragment.this);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed later page steps page back, so a retried load-more asks for the
                    // same page.
                    if (page > 1) {
                        page--;
                    }
                    super.onError(e);
                    updateListState(InvoiceListFragment.this);
                }
            });
    }

    /**
     * Called from each callback. It finishes both the refresh and load-more animations, then shows
     * the error state when the adapter has no items, or hides the state view otherwise.
     */
    public static void updateListState(InvoiceListFragment fragment) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (fragment.adapter.getItemCount() == 0) {
            fragment.showErrorState();
        } else {
            fragment.hideDataState();
        }
    }

    /**
     * Value sent as the type parameter of the list request.
     */
    public abstract int getType();

    public abstract String getTitle();
}
