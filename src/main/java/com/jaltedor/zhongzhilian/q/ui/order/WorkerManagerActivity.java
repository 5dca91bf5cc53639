/*
 * Shows the details of one work type within an order above a four-column grid of workers, and
 * reloads both on every onStart through getWorktypeDetail. onCreate reads orderID and workerTypeID
 * from the intent and finishes before any view or adapter is set up if either is empty.
 * loadWorkerInfo fills the text views from the WorkerManager response. It then rebuilds the
 * adapter items as a header, up to seven hired workers and a footer, followed by the same shape
 * for applicants only when status is "1" or "2". Three click listeners on the action views each
 * receive the activity itself.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.WorkerManager;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.dialog.base.BaseDialog;
import app.common.OrderUtils;
import app.order.adapter.WorkerAdoptAdapter;
import app.order.listener.AddDayClickListener;
import app.order.listener.AddWorkerClickListener;
import app.order.listener.WorkerManagerDialogListener;
import app.order.listener.WorkerManagerListener;
import app.data.remote.OrderApi;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WorkerManagerActivity extends BaseActivity {
    /**
     * The last WorkerManager received; each successful load replaces it, including with null.
     */
    public WorkerManager workerManager;
    public WorkerAdoptAdapter adapter;
    public OrderApi presenter;
    public AppCompatImageView iconImage; // 工种 图标
    public AppCompatTextView titleText; // 工种 标题
    public AppCompatTextView addressText; // 工种 地址
    public AppCompatTextView workTypeText; // 工种 工种
    public AppCompatTextView totalMoneyText; // 工种 费用 总计
    public AppCompatTextView workDate; // 工作日期
    public AppCompatTextView numberText; // 找工人数

    public AppCompatTextView billMoneyText; // 工种 费用 挂账
    public AppCompatTextView workYearText; // 工种 工龄
    public AppCompatTextView workTime; // 工作时间
    public AppCompatTextView workDetail; // 工种 工作详情

    public View cancelButton;
    public View applyButton;
    public View actionContainer;

    public BaseDialog requestDisposableD;
    public BaseDialog requestDisposableG;
    public BaseDialog requestDisposableL;
    public BaseDialog requestDisposableF;
    public static final int DEFAULT_CODE = 0x0000;

    public View contentView;

    public String workerTypeID;
    public String orderID;

    @Override
    public void onRetry(int code) {
        showEmptyState();
        loadWorkerInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_manager);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
        EventBus.getDefault().register(this);
        orderID = getIntent().getStringExtra("orderID");
        workerTypeID = getIntent().getStringExtra("workerTypeID");
        // Finishing here returns before presenter, views and adapter are assigned, so none of the
        // later setup runs for an activity launched without both extras.
        if (TextUtils.isEmpty(orderID) || TextUtils.isEmpty(workerTypeID)) {
            AppUtils.showToast("无工种信息");
            finish();
            return;
        }
        presenter = new OrderApi();

        contentView = findViewById(R.id.content_area);

        titleText = findViewById(R.id.item_order_manager_details_name_tv);
        addressText = findViewById(R.id.text_address);
        iconImage = findViewById(R.id.image_work);
        workTypeText = findViewById(R.id.text_work_type);
        totalMoneyText = findViewById(R.id.text_total_money);
        billMoneyText = findViewById(R.id.text_bill_money);

        workYearText = findViewById(R.id.text_work_years);
        numberText = findViewById(R.id.text_work_number);
        workDate = findViewById(R.id.text_work_date);
        workTime = findViewById(R.id.text_work_time);
        workDetail = findViewById(R.id.text_work_detail);
        RecyclerView recyclerView = findViewById(R.id.worker_list);

        // Four cells per row, with auto-measure on so the grid can be sized to its rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets both ids and a WorkerManagerListener bound to this activity.
        // loadWorkerInfo clears and refills its items list in place, so that list must exist from
        // construction.
        adapter = new WorkerAdoptAdapter(this, workerTypeID, orderID, new WorkerManagerListener(this));
        recyclerView.setAdapter(adapter);

        actionContainer = findViewById(R.id.action_container);
        cancelButton = findViewById(R.id.btn_left);
        applyButton = findViewById(R.id.btn_right);

        actionContainer.setOnClickListener(new WorkerManagerDialogListener(this));
        cancelButton.setOnClickListener(new AddDayClickListener(this));
        applyButton.setOnClickListener(new AddWorkerClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the foreground shows the empty state and asks for the details again, so
        // changes made in screens opened from here appear on return.
        showEmptyState();
        loadWorkerInfo();
    }

    /**
     * Sends order_id and worktype_id. Results are observed on the main thread and bound to the
     * activity lifecycle.
     */
    public final void loadWorkerInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderID);
        map.put("worktype_id", workerTypeID);
        RetrofitProvider.instance.getApiService().getWorktypeDetail(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void showError(String code, String msgInfo) {
                // A server-reported error shows its message, hides the content area and shows the
                // error state.
                AppUtils.showToast(msgInfo);
                AppHelper.setVisibility(contentView, View.GONE);
                showErrorState();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                Bean data = (Bean) bean;
                hideDataState();
                workerManager = (WorkerManager) data.data;
                if (workerManager != null) {
                    titleText.setText(workerManager.title);
                    addressText.setText(workerManager.address);
                    OrderUtils.loadRoundImage(WorkerManagerActivity.this, workerManager.icon, iconImage, 4.0f);

                    workTypeText.setText(workerManager.work_type_text);
                    // The total is sin_money multiplied by work_day and turned into text. For
                    // example, 200 and 5 give 1000, written in the number format of their types.
                    totalMoneyText.setText("" + workerManager.sin_money * workerManager.work_day);
                    billMoneyText.setText("￥" + workerManager.bill_money + "元/小时");
                    workYearText.setText(workerManager.work_year);
                    numberText.setText("找工" + workerManager.nums + "人");
                    workDate.setText(workerManager.work_date);
                    workTime.setText(workerManager.work_time);
                    workDetail.setText(workerManager.work_detail);
                    String orderState = workerManager.status;

                    // The container is shown whenever data arrives. The two buttons are made
                    // visible only for status "1" or "2"; for other statuses they keep the
                    // visibility the layout or an earlier load gave them.
                    actionContainer.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("1", orderState)) {
                        cancelButton.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals("2", orderState)) {
                        cancelButton.setVisibility(View.VISIBLE);
                        applyButton.setVisibility(View.VISIBLE);
                    }
                }

                // 重建工人列表: 已录用(最多 7 个) 和 申请中(状态为 1 或 2 时, 最多 7 个)
                WorkerManager manager = workerManager;
                // A response with no data leaves the grid as it is.
                if (manager == null) {
                    return;
                }
                String status = manager.status;
                // The adapter keeps a reference to the response, and its item list is cleared in
                // place rather than replaced.
                adapter.manager = manager;
                adapter.items.clear();
                WorkApplyAdoptItem adoptHeader = new WorkApplyAdoptItem();
                adoptHeader.itemType = 0;
                List adoptList = adapter.manager.applyadoptlist;
                if (adoptList == null) {
                    adoptList = new ArrayList<>();
                }
                // Every hired entry gets itemType 1 with isAdd and isSelect cleared. This runs
                // before truncation, so entries past the first seven are reset too.
                for (int i = 0; i < adoptList.size(); i++) {
                    WorkApplyAdoptItem adoptItem = (WorkApplyAdoptItem) adoptList.get(i);
                    adoptItem.itemType = 1;
                    adoptItem.isAdd = false;
                    adoptItem.isSelect = false;
                }
                // Eight or more entries are cut to the first seven; seven or fewer are shown in
                // full. For example, 10 hired gives 7, 7 gives 7 and 3 gives 3. subList is a view
                // backed by the response list.
                List shownAdoptList = adoptList.size() >= 8 ? adoptList.subList(0, 7) : adoptList;
                // The footer uses itemType 1, the same type as the hired cells, with the same
                // flags cleared.
                WorkApplyAdoptItem adoptFooter = new WorkApplyAdoptItem();
                adoptFooter.itemType = 1;
                adoptFooter.isAdd = false;
                adoptFooter.isSelect = false;
                // The resulting order is header (type 0), hired cells (type 1), then footer (type
                // 1); with 3 hired that makes five items.
                adapter.items.add(adoptHeader);
                adapter.items.addAll(shownAdoptList);
                adapter.items.add(adoptFooter);
                WorkApplyAdoptItem applyHeader = new WorkApplyAdoptItem();
                applyHeader.itemType = 2;
                List applyList = adapter.manager.applylist;
                if (applyList == null) {
                    applyList = new ArrayList<>();
                }
                // Applicant cells get itemType 3 and the applicant header type 2. The same cut
                // applies: eight or more become the first seven.
                for (int i = 0; i < applyList.size(); i++) {
                    ((WorkApplyAdoptItem) applyList.get(i)).itemType = 3;
                }
                if (applyList.size() >= 8) {
                    applyList = applyList.subList(0, 7);
                }
                WorkApplyAdoptItem applyFooter = new WorkApplyAdoptItem();
                applyFooter.itemType = 1;
                // Applicants are added only for status "1" or "2"; otherwise the grid ends after
                // the hired footer. For example, status "1" with 3 hired and 2 applicants gives 5
                // + 4 = 9 items.
                if (TextUtils.equals("1", status) || TextUtils.equals("2", status)) {
                    adapter.items.add(applyHeader);
                    adapter.items.addAll(applyList);
                    adapter.items.add(applyFooter);
                }
                adapter.notifyDataSetChanged();
                AppHelper.setVisibility(contentView, View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport failure first runs the base handling, then hides the content area
                // and calls showDataState.
                AppHelper.setVisibility(contentView, View.GONE);
                showDataState();
            }
        });
    }

    @Subscribe
    public void onEvent(WorkApplyAdoptItem noUse) {
    }
}
