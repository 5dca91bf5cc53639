/*
 * Shows a paged list of the user's orders, filtered by a record name and a work type that are
 * picked from two drop-down popups. Pull-to-refresh and load-more both change `page` and call
 * `fetchRecords`, which sends the current filters and then either replaces or extends the
 * adapter's items. `finishRefresh` runs after every outcome to stop the refresh indicators and
 * switch between the empty state and the list. A `Resume` event posted on the EventBus only sets
 * `needRefresh`, so the reload waits until the screen is next started.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.RecordNameItem;
import com.app.baselib.bean.Resume;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.net.BaseObserver;
import app.util.AppUtils;
import app.order.adapter.WorkTypeAdapter;
import app.order.adapter.ApplyOrderAdapter;
import app.order.adapter.RecordNameAdapter;
import app.order.listener.AcceptListTextDismissListener;
import app.order.listener.AcceptListClickListener;
import app.order.listener.AcceptListRecordClickListener;
import app.order.listener.AcceptListListener;
import app.order.listener.AcceptListArrowDismissListener;
import app.order.listener.AcceptListCallback;
import app.data.remote.OrderApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AcceptListActivity extends BaseActivity {
    public OrderApi orderApi;
    public SmartRefreshLayout refreshLayout;
    public ApplyOrderAdapter applyOrderAdapter;
    public int page = 1;
    public PopupWindow recordPopup;
    public AppCompatTextView recordNameText;
    public AppCompatTextView recordArrow;
    /**
     * Handed to the record-name adapter once, when the record popup is first built.
     */
    public List<RecordNameItem> recordNames = new ArrayList<>();
    /**
     * Starts empty, so no order-name filter is sent until one is chosen.
     */
    public String recordName = "";
    public PopupWindow workTypePopup;
    public AppCompatTextView workTypeText;
    public AppCompatTextView workTypeArrow;
    public List<WorkType> workTypes;
    public WorkType selectedWorkType = null;
    /**
     * Load-more moves to the next page while refresh goes back to page 1, and both fetch with the
     * current filters; `onSuccess` uses the page number to decide whether to append or replace.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            page = page + 1;
            fetchRecords();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            fetchRecords();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_order);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        // Registering here is paired with unregistering in `onDestroy`, so `onEvent` only fires
        // while the activity exists.
        EventBus.getDefault().register(this);

        orderApi = new OrderApi();
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        applyOrderAdapter = new ApplyOrderAdapter(this);
        recyclerView.setAdapter(applyOrderAdapter);
        // The first page loads before the filter views are looked up, because `fetchRecords` reads
        // only the filter fields, not these views.
        reload();

        recordNameText = findViewById(R.id.record_text);
        recordArrow = findViewById(R.id.record_arrow);
        findViewById(R.id.type_record).setOnClickListener(new AcceptListRecordClickListener(this));
        workTypeText = findViewById(R.id.work_text);
        workTypeArrow = findViewById(R.id.work_arrow);
        findViewById(R.id.type_work).setOnClickListener(new AcceptListClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by `onEvent` and cleared by `onStart`, so several `Resume` events between two starts
     * cause a single reload.
     */
    public boolean needRefresh = false;

    @Subscribe
    public void onEvent(Resume resume) {
        needRefresh = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needRefresh) {
            reload();
            needRefresh = false;
        }
    }

    public final void fetchRecords() {
        // No chosen work type is sent as an empty id, and a record name that still equals the
        // placeholder label is sent as an empty name, so both filters are left unset.
        final String workId = selectedWorkType != null ? selectedWorkType.id : "";
        final String orderName = "订单名称".equals(recordName) ? "" : recordName;
        // The request asks for 10 items per page and passes the current `page`, which the
        // callbacks below read again to decide how to merge the results.
        orderApi.getPersonOrders(page, orderName,  workId,"", 10).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String errorMsg, String errorCode) {
                // This path only closes the indicators; `page` is changed only in `onError`.
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                BeanNewList bean = (BeanNewList) baseBean;
                if (null != bean.data) {
                    List records = bean.data.list;
                    // Page 1 replaces the list, so a refresh or filter change drops old rows;
                    // later pages are appended. When `bean.data` is null, the list is left
                    // untouched.
                    if (page == 1) {
                        applyOrderAdapter.setItems(records);
                    }
                    if (page > 1) {
                        applyOrderAdapter.addItems(records);
                    }
                }
                finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from `onLoadMore`: if fetching page 3 fails, `page` goes
                // back to 2 so the next load-more asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                finishRefresh();
            }
        });
    }

    public final void reload() {
        page = 1;
        showEmptyState();
        fetchRecords();
    }

    /**
     * Both finish calls run on every outcome because the same fetch serves refresh and load-more.
     * An empty adapter switches to the empty/error view and any rows hide it.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (applyOrderAdapter.getItemCount() == 0) {
            showErrorState();
        } else {
            hideDataState();
        }
    }

    @Override
    public void onRetry(int retryType) {
        reload();
    }

    /**
     * The popup is built on the first call only and reused after that, so its adapter and height
     * are fixed from the data present at that moment.
     */
    public final void showRecordPopup() {
        if (null == recordPopup) {
            View view = LayoutInflater.from(this).inflate(R.layout.record_name_popup, null);
            RecyclerView recyclerView = view.findViewById(R.id.worker);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            RecordNameAdapter recordAdapter = new RecordNameAdapter(this, recordNames, new AcceptListListener(this));
            recyclerView.setAdapter(recordAdapter);
            // 条目过多时限制弹窗高度为屏幕高度的60%
            int height = -2;
            if (recordAdapter.getItemCount() > 10) {
                height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
            }
            // -1 makes the popup full width, and `true` makes it focusable so a touch outside
            // dismisses it.
            recordPopup = new PopupWindow(view, -1, height, true);
            recordPopup.setTouchable(true);
            Drawable drawable = AppUtils.getResources().getDrawable(R.mipmap.bg_dialog);
            recordPopup.setBackgroundDrawable(drawable);
            recordPopup.setOnDismissListener(new AcceptListArrowDismissListener(this));
        }
        recordPopup.showAsDropDown(findViewById(R.id.type_record));
        // The arrow flips to point up while the list is open. The dismiss listener set above
        // receives this activity for when the popup closes.
        recordArrow.setText("▲");
    }

    /**
     * Built the same way as the record popup, but with the work-type list and its own callback and
     * dismiss listener.
     */
    public final void showWorkTypePopup() {
        if (null == workTypePopup) {
            View view = LayoutInflater.from(this).inflate(R.layout.record_name_popup, null);
            RecyclerView recyclerView = view.findViewById(R.id.worker);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter(this, workTypes, new AcceptListCallback(this));
            recyclerView.setAdapter(workTypeAdapter);
            // 条目过多时限制弹窗高度为屏幕高度的60%
            int height = -2;
            if (workTypeAdapter.getItemCount() > 10) {
                height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
            }
            workTypePopup = new PopupWindow(view, -1, height, true);
            workTypePopup.setTouchable(true);
            Drawable drawable = AppUtils.getResources().getDrawable(R.mipmap.bg_dialog);
            workTypePopup.setBackgroundDrawable(drawable);
            workTypePopup.setOnDismissListener(new AcceptListTextDismissListener(this));
        }
        // This popup is anchored to the same `type_record` view as the record popup.
        workTypePopup.showAsDropDown(findViewById(R.id.type_record));
        workTypeArrow.setText("▲");
    }
}
