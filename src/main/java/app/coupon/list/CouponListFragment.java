/*
 * Shows a refreshable list of coupons for one status, fetched ten at a time from the coupon-list
 * endpoint. Subclasses supply the status (1, 2 or 3) through getStatus, which both filters the
 * request and picks the row styling in CouponAdapter. onCreateView inflates the layout once and
 * calls initView, which wires the refresh listener and adapter and starts the first loadPage.
 * Every response or failure ends in finishLoading, which stops the spinners and picks the error or
 * data state. When the arguments mark the list as selectable, each row gets a checkbox, and its
 * listeners toggle the coupon's own selected flag.
 */
package app.coupon.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.permission.BaseFragment;
import app.data.remote.UserApi;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;

import app.widget.DividerDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class CouponListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public CouponAdapter adapter;
    public TextView countView;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Page counter moved by the refresh listener and rolled back on a failed load; the success
     * handler compares it with 1 to choose between replacing and appending rows.
     */
    public int pageNo = 1;

    public abstract int getStatus();

    public abstract String getTitle();

    /**
     * Read from the "isSelect" argument; when true, rows show a checkbox and the whole row becomes
     * tappable for selection.
     */
    public boolean selectable;
    /**
     * Optional order filter from the "order_id" argument; it is added to the request only when not
     * empty.
     */
    public String orderId;

    @Override
    public int getLayoutId() {
        // No layout id is given here because onCreateView inflates fragment_my_coupon itself.
        return 0;
    }

    @Override
    public void onRetry(int fromWhere) {
        // Retry goes back to the first page and shows the empty state before fetching again.
        pageNo = 1;
        showEmptyState();
        loadPage();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            selectable = args.getBoolean("isSelect");
            orderId = args.getString("order_id");
            Log.d("debug", "isSelect = " + selectable);
        }

        refreshLayout = rootView.findViewById(R.id.refresh_coupon);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // Load-more is switched off, so the layout does not trigger onLoadMore and only
        // pull-to-refresh reaches the listener below.
        refreshLayout.setEnableLoadMore(false);

        recyclerView = rootView.findViewById(R.id.rv_coupon);
        emptyView = rootView.findViewById(R.id.ll_empty_data);
        countView = rootView.findViewById(R.id.tv_count);

        // The empty view starts visible only on the status 1 tab and hidden on the others.
        AppHelper.setVisibility(emptyView, getStatus() == 1 ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponAdapter();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_coupon_header, recyclerView, false);
        adapter.addHeaderView(headerView);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.common_footer, recyclerView, false);
        adapter.addFooterView(footerView);
        // Rows are separated by a 10dp divider in the divider_line color.
        recyclerView.addItemDecoration(DividerDecoration.create(getActivity(), AppHelper.getColor(getActivity(), R.color.divider_line), DensityUtil.dip2px(getActivity(), 10)));
        recyclerView.setAdapter(adapter);
        // Starts at page 1 with the empty state shown while the first request is in flight.
        pageNo = 1;
        showEmptyState();
        loadPage();
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout layout) {
            ++pageNo;
            loadPage();
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            pageNo = 1;
            loadPage();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept after the first inflation, so initView runs once per fragment instance
        // even when the view is requested again.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_my_coupon, null);
            dataStateView = rootView.findViewById(R.id.rl_data_state);
            initView(savedInstanceState);
        }
        return rootView;
    }

    /**
     * Adapter bound to item_coupon; its rows are CouponBean objects, cast in convert.
     */
    public class CouponAdapter extends BaseQuickAdapter {

        public CouponAdapter() {
            super(R.layout.item_coupon);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            CouponBean couponBean = (CouponBean) item;
            View layoutCupon = helper.getView(R.id.layout_coupon);
            ImageView ivStatus = helper.getView(R.id.iv_status);
            AppHelper.setText((TextView) helper.getView(R.id.tv_face_value), couponBean.getFace_value());
            helper.setText(R.id.title, couponBean.getTitle());

            String time = "";
            // The expiry time is multiplied by 1000 to turn seconds into milliseconds, e.g. 86400
            // becomes 86400000; a value of 0 leaves the date blank, so the row shows the prefix
            // with nothing after it.
            long expiryTime = couponBean.getExpirytime() * 1000L;
            if (expiryTime != 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date(expiryTime);
                time = sdf.format(date);
            }

            helper.setText(R.id.tv_time, String.format("有效期至%s", time));

            // Status 1 gets the unused background and no icon; 2 the used background with the used
            // icon; 3 the used background with the expired icon; any other value falls back to the
            // unused background.
            int layoutRes;
            int statusRes = R.drawable.ic_coupon_used;
            switch (getStatus()) {
                case 1:
                    layoutRes = R.drawable.bg_coupon_unused;
                    break;
                case 2:
                    layoutRes = R.drawable.bg_coupon_used;
                    break;
                case 3:
                    layoutRes = R.drawable.bg_coupon_used;
                    statusRes = R.drawable.ic_coupon_expired;
                    break;
                default:
                    layoutRes = R.drawable.bg_coupon_unused;
                    break;
            }

            layoutCupon.setBackgroundResource(layoutRes);
            ivStatus.setImageResource(statusRes);

            // The status icon is hidden for status 1 and shown for every other status.
            AppHelper.setVisibility(ivStatus, getStatus() != 1 ? View.VISIBLE : View.GONE);

            // Listeners are created anew on each bind, so a recycled row always points at the
            // coupon it currently shows.
            if (selectable) {
                CheckBox checkBox = (CheckBox) helper.getView(com.tencent.ocr.sdk.R.id.checkbox);
                AppHelper.setVisibility(checkBox, View.VISIBLE);

                // The checked state is set before the new listener is attached; a listener left
                // from an earlier bind sees an unpressed change and ignores it.
                checkBox.setChecked(couponBean.isSelect());
                checkBox.setOnCheckedChangeListener(new CouponCheckListener(this, couponBean));

                helper.itemView.setOnClickListener(new CouponClickListener(this, couponBean));
            }
        }


    }

    /**
     * Stops both the refresh and load-more indicators, then shows the error state if the adapter
     * holds no rows and otherwise hides the state overlay.
     */
    public static void finishLoading(CouponListFragment couponFragment) {
        couponFragment.refreshLayout.finishRefresh();
        couponFragment.refreshLayout.finishLoadMore();
        if (couponFragment.adapter.getData().size() == 0) {
            couponFragment.showErrorState();
        } else {
            couponFragment.hideDataState();
        }
    }

    public final void loadPage() {
        UserApi.getInstance();
        int status = getStatus();
        String orderId = this.orderId;
        // Request parameters: a fixed limit of 10, this tab's status, the fixed type "com", and
        // the order id only when one was passed in.
        HashMap map = new HashMap<>();
        map.put("limit", "10");
        map.put("status", status);
        map.put("type", "com");
        if (AppHelper.isNotEmpty(orderId)) {
            map.put("order_id", orderId);
        }
        // bindToLifecycle ties the request to the fragment lifecycle; the call runs on the io
        // scheduler and its callbacks arrive on the main thread.
        RetrofitProvider.instance.getApiService().getCouponList(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String s, String s1) {
                finishLoading(CouponListFragment.this);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                BeanNewList beanNewList = (BeanNewList) baseBean;
                // A missing data object is treated the same as an empty list.
                List data = beanNewList.data == null ? null : beanNewList.data.list;
                if (adapter != null) {
                    // Clearing first means the adapter ends up holding only this response's items,
                    // whichever branch below runs, and an empty or null response leaves no rows.
                    adapter.getData().clear();
                }
                if (AppHelper.isNotEmpty(data)) {
                    if (pageNo == 1) {
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                    }
                }
                adapter.notifyDataSetChanged();
                // The count label is updated only on the unused tab; with 3 rows it reads 共3张.
                if (getStatus() == 1) {
                    AppHelper.setText(countView, String.format("共%s张", adapter.getData().size()));
                }
                finishLoading(CouponListFragment.this);
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a page advanced by onLoadMore, never going below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                finishLoading(CouponListFragment.this);
            }
        });
    }
}
