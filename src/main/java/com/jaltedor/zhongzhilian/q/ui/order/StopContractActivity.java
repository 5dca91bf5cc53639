/*
 * Ends one worker's participation in an order. The "OrderApplyItem" extra supplies the order, work
 * type and user ids. loadDetail sends these ids to fetch the details, and StopContractLoadListener
 * handles the reply. The submit button's listener reads this activity's state, such as the reason
 * adapter and the remark input.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.ReduceDetail;
import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import java.util.HashMap;

import app.net.RetrofitProvider;
import app.order.adapter.ReduceReasonManager;
import app.order.listener.StopContractLoadListener;
import app.order.listener.StopContractSubmitClickListener;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Ends one worker's contract on an order: the reasons chosen from the server's list plus a remark.
 */
public class StopContractActivity extends BaseActivity {
    /**
     * Required: without it the screen closes at once, and loadDetail reads three ids from it.
     */
    public WorkApplyAdoptItem applyItem;
    public ReduceDetail reduceDetail;
    public ReduceReasonManager adapter;

    public TextView titleView;
    public TextView dateView;
    public TextView statusView;
    public ImageView iconView;
    public EditText reasonInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_contract);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        applyItem = (WorkApplyAdoptItem) getIntent().getSerializableExtra("OrderApplyItem");
        // Exits before any views are bound, so loadDetail can assume applyItem is set.
        if (applyItem == null) {
            AppUtils.showToast("数据有误");
            finish();
            return;
        }
        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.time);
        statusView = findViewById(R.id.name);
        iconView = findViewById(R.id.avatar);
        reasonInput = findViewById(R.id.et);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // The reasons are laid out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ReduceReasonManager(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn).setOnClickListener(new StopContractSubmitClickListener(this));
        loadDetail();
    }

    /**
     * The retry path reloads with the same ids.
     */
    @Override
    public void onRetry(int code) {
        loadDetail();
    }

    public final void loadDetail() {
        // A wait dialog is shown before the request; it is expected to be dismissed by the load
        // listener.
        showWaitDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", applyItem.order_id);
        map.put("worktype_id", applyItem.worktype_id);
        map.put("user_id", applyItem.user_id);
        // The request is bound to the lifecycle, and StopContractLoadListener gets the result.
        RetrofitProvider.instance.getApiService().getReduceDetail(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopContractLoadListener(this));
    }
}
