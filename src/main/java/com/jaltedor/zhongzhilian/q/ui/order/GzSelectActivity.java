/*
 * Shows a two-pane picker: a left list backed by WorkTypeTabAdapter, a right list backed by
 * WorkTypeRemarkAdapter, and a confirm view. Each adapter gets its own listener class, and confirm
 * gets WorkerAddClickListener, and each of these receives this activity. The customers list comes
 * from the list parcelable extra. The identity list is fetched with an empty request and delivered
 * to GzSelectObserver, which is also given this activity.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;

import app.net.RetrofitProvider;
import app.order.adapter.WorkTypeRemarkAdapter;
import app.order.adapter.WorkTypeTabAdapter;
import app.order.listener.GzSelectItemListener;
import app.order.listener.GzSelectListener;
import app.order.listener.GzSelectObserver;
import app.client.module.main.ui.order.WorkerAddClickListener;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class GzSelectActivity extends BaseActivity {

    /**
     * Set to this at the start of onCreate and passed to the adapters and layout managers as their
     * context.
     */
    public GzSelectActivity activity;
    public RecyclerView leftList;
    public RecyclerView rightList;
    public WorkTypeTabAdapter leftAdapter;
    public WorkTypeRemarkAdapter rightAdapter;

    public TextView confirmView;
    /**
     * Read from the list parcelable extra; it is null when the extra is absent.
     */
    public List<KeHuBean> customers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_select);
        activity = this;
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        customers = getIntent().getParcelableArrayListExtra("list");
        leftList = findViewById(R.id.left_list);
        leftAdapter = new WorkTypeTabAdapter(activity);
        rightList = findViewById(R.id.right_list);
        rightAdapter = new WorkTypeRemarkAdapter(activity);
        confirmView = findViewById(R.id.confirm);

        // Both panes use vertical, non-reversed linear layouts; orientation 1 is
        // LinearLayoutManager.VERTICAL.
        RecyclerView.LayoutManager leftManager = new LinearLayoutManager(activity, 1, false);
        leftList.setLayoutManager(leftManager);
        leftList.setAdapter(leftAdapter);
        // The listeners are public adapter fields assigned after setAdapter, so they are not set
        // while the adapters are being attached.
        leftAdapter.listener = new GzSelectItemListener(this);

        RecyclerView.LayoutManager rightManager = new LinearLayoutManager(activity, 1, false);
        rightList.setLayoutManager(rightManager);
        rightList.setAdapter(rightAdapter);
        rightAdapter.listener = new GzSelectListener(this);

        confirmView.setOnClickListener(new WorkerAddClickListener(this));

        // The request map is empty, so nothing from the intent, including customers, is sent with
        // it.
        RetrofitProvider.instance.getApiService().getIdentityList(new HashMap<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GzSelectObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
