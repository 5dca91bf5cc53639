/*
 * Loads the work check records of one order, identified by the orderId extra, into a one-column
 * list. loadWorkList is the only loading path: it runs from onCreate and again from the base
 * class's retry callback. It switches to the base class's empty state before sending the request,
 * and once any response arrives it lets updateViewState choose between the error state and the
 * data view.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.order.adapter.CheckWorkListAdapter;
import app.data.remote.OrderApi;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CheckWorkListActivity extends BaseActivity {

    public OrderApi model;
    public CheckWorkListAdapter adapter;

    public String orderId;

    /**
     * Decides from the adapter count alone: zero items shows the error state, and anything more
     * hides the state view. A failed request leaves adapter.items as they were, so a retry that
     * fails after an earlier success still shows the old items.
     */
    public static void updateViewState(CheckWorkListActivity target) {
        if (target.adapter.getItemCount() == 0) {
            target.showErrorState();
        } else {
            target.hideDataState();
        }
    }

    /**
     * pos is ignored, and every retry reloads the whole list.
     */
    @Override
    public void onRetry(int pos) {
        loadWorkList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_work_list);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        model = new OrderApi();
        // A missing or empty orderId ends the activity before any view is set up, so adapter stays
        // null and loadWorkList never runs.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showToast("\u53c2\u6570\u9519\u8bef");
            finish();
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycler);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        adapter = new CheckWorkListAdapter(this);
        recyclerView.setAdapter(adapter);
        loadWorkList();
    }

    public final void loadWorkList() {
        showEmptyState();
        HashMap<String, String> options = new HashMap<>();
        options.put("order_id", orderId);
        RetrofitProvider.instance.getApiService().getWorkCheckList(options).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String code, String t) {
                updateViewState(CheckWorkListActivity.this);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                List data = ((BeanList) bean).data;
                // The response list replaces the adapter's items as a whole rather than being
                // appended.
                adapter.items = data;
                adapter.notifyDataSetChanged();
                updateViewState(CheckWorkListActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                updateViewState(CheckWorkListActivity.this);
            }
        });
    }
}
