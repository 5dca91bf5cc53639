/*
 * Two-pane work-type picker: primary categories on the left, sub types on the right, loaded
 * through getIdentityList and handed to WorkerTypeChoiceObserver. Helper listeners, the scroll
 * listener and the sub-type callback all receive this activity and use its adapters and position
 * helpers. A configured sub type comes back through onActivityResult (request 100, result 1000).
 * It is either forwarded in manager mode or merged into the list, after which the badge, total and
 * button are refreshed. Submit requires at least one configured sub type and a valid staff mix
 * before it opens OrderPutActivity. A "pay_success" broadcast closes the screen.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerTypeListBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.order.adapter.WorkTypeItemAdapter;
import app.order.adapter.WorkTypeTabAdapter;
import app.client.main.core.ui.order.SubTypeScrollListener;
import app.order.listener.WorkTypeCallback;
import app.order.listener.WorkerTypeChoiceListener;
import app.order.listener.WorkerTypeChoiceObserver;
import app.common.OrderUtils;
import app.text.StringBuilderUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 工种选择
 */
public class WorkerTypeChoiceActivity extends BaseActivity implements View.OnClickListener {
    public View backView;
    public RecyclerView workTypeList;  // 一级分类
    public WorkTypeTabAdapter workTypeAdapter;//一级分类
    public RecyclerView subTypeList; // 二级分类
    public WorkTypeItemAdapter subTypeAdapter; // 二级分类
    public TextView badgeText;
    public TextView totalText;
    public TextView submitButton;
    /**
     * Registered in onCreate and unregistered in onDestroy. It closes this screen when the
     * pay_success action arrives.
     */
    public PaySuccessReceiver payReceiver; //支付成功的广播

    /**
     * Set to this in onCreate. It serves as the context for the adapters and layout managers and
     * is the target of the back click.
     */
    public WorkerTypeChoiceActivity activity;
    /**
     * Comes from the "id" extra when present; otherwise it falls back to the logged-in user's id.
     */
    public String orderId;
    /**
     * When true, a sub type returned from a child screen is passed straight back to this screen's
     * caller instead of being merged here.
     */
    public boolean isSelectManager;// 是否选择经理
    public LinearLayoutManager subLayoutManager;

    public String searchKeyword = ""; //默认为空
    public boolean hasLoaded = false;
    public boolean isPendingLoad;

    /**
     * 支付成功的广播
     */
    public class PaySuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("pay_success".equals(action)) {
                finish();
            }
        }
    }


    /**
     * Opens the picker with no order id and manager mode off.
     */
    public static void start(Context context) {
        startWithId(context, null, false);
    }

    public static void startWithId(Context context, String orderId, boolean isSelectManager) {
        // TextUtils.equals handles a null is_auth, so anything other than "1" shows the
        // certification toast and nothing starts.
        if (!TextUtils.equals("1", APP.appCache.getLoginInfo().userinfo.is_auth)) {
            AppUtils.showToast("抱歉，请先进行企业认证！");
            return;
        }
        if (context != null) {
            Intent intent = StringBuilderUtils.createIntent(context, WorkerTypeChoiceActivity.class, "id", orderId);
            intent.putExtra("isSelectManager", isSelectManager);
            // Only an Activity context starts with request code 100, so only that kind of caller
            // can receive the 1000 result this screen sets in manager mode.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 100);
            } else {
                context.startActivity(intent);
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 1000 is handled, and data is read without a null check in
        // that case.
        if (requestCode == 100 && resultCode == 1000) {
            WorkTypeItem item = (WorkTypeItem) data.getSerializableExtra("bean");
            if (isSelectManager) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("bean", item);
                resultIntent.putExtra("isSelectManager", true);
                // Forwards the chosen item with the same result code and closes, so the caller
                // handles it like a child result.
                setResult(1000, resultIntent);
                finish();
            } else {
                if (subTypeAdapter != null) {
                    List<WorkTypeItem> subTypeList = subTypeAdapter.items;
                    if (subTypeList != null && subTypeList.size() > 0) {
                        for (WorkTypeItem workTypeItem : subTypeList) {
                            // Every sub type whose id matches receives the returned orderInfo, not
                            // only the first one.
                            if (workTypeItem.id.equals(item.id)) {
                                workTypeItem.orderInfo = item.orderInfo;
                            }
                        }
                    }
                    // Both lists are redrawn and the totals recomputed from the left adapter's
                    // categories, which hold the sub types as next_list.
                    subTypeAdapter.notifyDataSetChanged();
                    if (workTypeAdapter != null) {
                        workTypeAdapter.notifyDataSetChanged();
                        //更新价格及数量
                        List<WorkType> workTypes = workTypeAdapter.workTypes;
                        updateTotal(workTypes);
                    }
                }
            }
        }
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.submitButton: {
                if (workTypeAdapter != null) {
                    List<WorkType> data = workTypeAdapter.workTypes;
                    if (data == null) {
                        AppUtils.showToast("请先添加工种");
                    } else {
                        WorkerTypeListBean bean = new WorkerTypeListBean();
                        bean.list = data;
                        int count = 0;
                        // Counts sub types that carry orderInfo across all categories. For
                        // example, categories with one and two configured items give a count of 3.
                        for (int i = 0; i < data.size(); i++) {
                            WorkType workT = data.get(i);
                            List<WorkTypeItem> workTypes = workT.next_list;
                            if (workTypes != null) {
                                for (int j = 0; j < workTypes.size(); j++) {
                                    WorkTypeItem item = workTypes.get(j);
                                    if (item.orderInfo != null) {
                                        count++;
                                    }
                                }
                            }
                        }
                        if (count == 0) {
                            AppUtils.showToast("请先添加工种");
                        } else {

                            // OrderUtils.isStaffMixValid decides on the whole list; a false result
                            // shows the toast saying internal and other staff cannot share one
                            // order.
                            boolean isValid = OrderUtils.isStaffMixValid(data);

                            if (!isValid) {
                                AppUtils.showToast("内部员工和其他员工不能再一个订单内");
                            } else {
                                // The bean wraps the same category list, so OrderPutActivity gets
                                // the configured orderInfo objects together with the order id and
                                // manager flag.
                                OrderPutActivity.start(this, bean, orderId, isSelectManager);
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_type_choice);
        activity = this;
        // The receiver is created only once, but registration happens on every onCreate, paired
        // with the unregister in onDestroy.
        if (payReceiver == null) {
            payReceiver = new PaySuccessReceiver();
        }
        IntentFilter payFilter = new IntentFilter();
        payFilter.addAction("pay_success");
        registerReceiver(payReceiver, payFilter);
        if (getIntent().hasExtra("id")) {
            orderId = getIntent().getStringExtra("id");
        } else {
            orderId = APP.appCache.getLoginInfo().userinfo.id;
        }
        isSelectManager = getIntent().getBooleanExtra("isSelectManager", false);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();

        backView = findViewById(R.id.backView);
        workTypeList = findViewById(R.id.workTypeList);
        workTypeAdapter = new WorkTypeTabAdapter(activity);
        subTypeList = findViewById(R.id.subTypeList);
        subTypeAdapter = new WorkTypeItemAdapter(activity);
        // Sub-type rows show their parent category name.
        subTypeAdapter.showParentName = true;
        badgeText = findViewById(R.id.badgeText);
        totalText = findViewById(R.id.totalText);
        submitButton = findViewById(R.id.submitButton);

        backView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        subLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        workTypeList.setLayoutManager(layoutManager);
        workTypeList.setAdapter(workTypeAdapter);
        // The left list's listener and the right list's scroll listener both get this activity, so
        // they can reach the adapters and the position helpers below.
        workTypeAdapter.listener = new WorkerTypeChoiceListener(this);
        subTypeList.setLayoutManager(subLayoutManager);
        subTypeList.setAdapter(subTypeAdapter);
        //右侧列表滚动监听
        subTypeList.addOnScrollListener(new SubTypeScrollListener(this));
        //工种回调
        subTypeAdapter.callback = new WorkTypeCallback(this);
        // The wait dialog is shown before the request; the results go to WorkerTypeChoiceObserver
        // on the main thread.
        showWaitDialog();

        //获取所有工种
        HashMap<String, String> params = new HashMap<>();

        RetrofitProvider.instance.getApiService().getIdentityList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkerTypeChoiceObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }

    /**
     * 获取左边分类的定位
     */
    public static int getLeftPosition(WorkerTypeChoiceActivity activity, String currentId) {
        // Returns the index of the first left category whose id equals currentId. Not found, an
        // empty id or a missing adapter all give 0, the same as a match on the first row. For ids
        // [a, b, c] and "c", the result is 2.
        int pos = 0;
        if (!AppHelper.isEmpty(currentId) && activity.workTypeAdapter != null) {
            List<WorkType> workTypes = activity.workTypeAdapter.workTypes;
            if (!AppHelper.isEmpty(workTypes)) {
                for (int i = 0; i < workTypes.size(); i++) {
                    WorkType workType = workTypes.get(i);
                    if (workType != null && !AppHelper.isEmpty(workType.id) && workType.id.equals(currentId)) {
                        Log.d("debug", "getLeftPosition: i=" + i);
                        pos = i;
                        break;
                    }
                }
            }
        }
        return pos;
    }

    /**
     * 获取右边分类的定位
     */
    public final int getRightPosition(String currentId) {
        // Returns the index of the first right-hand row whose pid equals currentId, which is the
        // top row of that category's block. For pids [a, a, b, b] and "b", the result is 2; with
        // no match it falls back to 0.
        int pos = 0;
        if (!AppHelper.isEmpty(currentId) && subTypeAdapter != null) {
            List<WorkTypeItem> subTypes = subTypeAdapter.items;
            if (AppHelper.isEmpty(subTypes)) {
                return pos;
            }
            for (int i = 0; i < subTypes.size(); i++) {
                WorkTypeItem subType = subTypes.get(i);
                if (subType != null && !AppHelper.isEmpty(subType.pid) && subType.pid.equals(currentId)) {
                    Log.d("debug", "getRightPosition: i=" + i);
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * 修改按钮样式
     *
     * @param isValid 是否有效
     */
    public final void updateSubmitButton(boolean isValid) {
        // Guards against a call made before the views are bound.
        if (submitButton == null) {
            return;
        }
        // Blue when valid, grey otherwise.
        submitButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, isValid ? R.color.color_1B69FE : R.color.color_C4C4C4));
    }

    /**
     * 更新总价格
     */
    @SuppressLint("SetTextI18n")
    public final void updateTotal(List<WorkType> workTypes) {
        // Returns early until all three views are bound, so nothing is updated before onCreate
        // finds them.
        if (totalText == null || badgeText == null || submitButton == null) {
            return;
        }

        // The badge shows the selected count from OrderUtils.countSelected and is hidden at 0.
        int totalSelected = OrderUtils.countSelected(workTypes);

        if (totalSelected > 0) {
            badgeText.setVisibility(View.VISIBLE);
            badgeText.setText(String.valueOf(totalSelected));
        } else {
            badgeText.setVisibility(View.GONE);
        }

        //设置按钮状态
        updateSubmitButton(totalSelected > 0);

        double total = 0;
        if (workTypes != null) {
            for (int i = 0; i < workTypes.size(); i++) {
                if (workTypes.get(i) == null) {
                    continue;
                }
                List<WorkTypeItem> subTypes = workTypes.get(i).next_list;
                if (AppHelper.isEmpty(subTypes)) {
                    continue;
                }
                for (int j = 0; j < subTypes.size(); j++) {
                    WorkTypeItem item = subTypes.get(j);
                    if (item.orderInfo != null) {
                        // Each configured sub type adds its amount times its worker count. For
                        // example, 150 × 2 + 200 × 1 gives 500.0.
                        total += item.orderInfo.allRmb * item.orderInfo.workerNumber;
                    }
                }
            }
            updateSubmitButton(total > 0);
        }
        // String concatenation of a double always prints a decimal point, so a total of 500 shows
        // as "¥500.0".
        totalText.setText("¥" + total);
    }

}
