/*
 * Lets the user pick workers for an order, either enterprise internal staff (type 1) or friends
 * (any other type), from a one-column list loaded from the API. The selection is pre-marked from
 * the static WorkerSetActivity.workOrderInfo, or, for friends, from the "selectInfo" extra. On
 * confirm the choice is written back into that shared object and an event is posted on EventBus
 * before the screen closes. Only the adapter for the current type is created, so every branch on
 * type must use the matching adapter.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkerChoice;
import com.app.baselib.bean.WorkerChoiceItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.order.adapter.WorkerChoiceAdapter;
import app.order.adapter.WorkerFriendChoiceAdapter;
import app.data.remote.OrderApi;
import app.order.listener.WorkerTypeSelectAllListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择工人类型
 * 企业内部人员
 * 好友
 */
public class WorkerTypeActivity extends BaseActivity {
    /**
     * Fallback for the "type" extra. Because it is 0 and not 1, an intent without a type opens the
     * friend list.
     */
    public static final int defaultType = 0; //默认


    /**
     * Used by both loaders' success and failure callbacks. An empty list shows the error state as
     * the placeholder, while any rows hide the state overlay.
     */
    public static void updateEmptyView(WorkerTypeActivity activity, boolean isEmpty) {
        if (isEmpty) {
            activity.showErrorState();
        } else {
            activity.hideDataState();
        }
    }

    public final OrderApi requestHelper = new OrderApi();
    public boolean isLoaded = false;
    /**
     * Set from the intent in onCreate and never changed afterwards, so onRetry, onClick and the
     * loaders all branch on the same value.
     */
    public int type = 1;//1:企业内部人员，其他：好友
    public WorkerChoiceAdapter internalAdapter; //企业内部人员
    public WorkerFriendChoiceAdapter friendAdapter; //好友
    /**
     * May be null. It is read only by the friend loader, as a fallback preselection.
     */
    public WorkOrderInfo selectedInfo; //已经选择的信息

    @Override
    public void onRetry(int errorCode) {
        // A retry reruns only the loader for the current type, whose adapter is the one that
        // exists.
        if (type == 1) {
            loadInternalStaff();
        } else {
            loadFriends();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirmButton: { //提交

                // This is the event object that gets posted. In internal mode it carries no
                // selection; only friend mode fills selectFriends.
                WorkerChoiceItem item = new WorkerChoiceItem();
                if (type == 1) {
                    //企业内部人员，已选择的
                    ArrayList<WorkerChoiceItem> choices = internalAdapter.getChoices();
                    // When the shared order info is null, nothing is stored and only the bare
                    // event is posted.
                    if (WorkerSetActivity.workOrderInfo != null) {
                        WorkerSetActivity.workOrderInfo.mInternalStaff = choices;
                        // A non-empty internal selection makes internal staff the only active mode
                        // by clearing the friend and temporary flags. An empty one clears only its
                        // own flag and leaves the others as they were.
                        if (choices.size() > 0) {
                            WorkerSetActivity.workOrderInfo.isInternalStaff = true;
                            WorkerSetActivity.workOrderInfo.isFriend = false;
                            WorkerSetActivity.workOrderInfo.isTemporary = false;
                        } else {
                            WorkerSetActivity.workOrderInfo.isInternalStaff = false;
                        }
                    }
                } else {
                    //好友
                    ArrayList<WorkerFriendChoiceItem> choices = friendAdapter.getChoices();
                    item.selectFriends = choices;
                    if (WorkerSetActivity.workOrderInfo != null) {
                        WorkerSetActivity.workOrderInfo.mFriendList = choices;
                        // Friend mode clears only the internal flag, so isTemporary keeps whatever
                        // value it already had.
                        if (choices.size() > 0) {
                            WorkerSetActivity.workOrderInfo.isFriend = true;
                            WorkerSetActivity.workOrderInfo.isInternalStaff = false;
                        } else {
                            WorkerSetActivity.workOrderInfo.isFriend = false;
                        }
                    }
                }

                // The event is posted before closing so that listeners see it while this screen is
                // still on the back stack.
                EventBus.getDefault().post(item);
                onBackPressed();
                break;
            }
            case R.id.backButton: {
                onBackPressed();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_type);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, .2f);
        statusBarHelper.init();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        type = getIntent().getIntExtra("type", defaultType);
        // Null when the caller passed no "selectInfo" extra; the friend loader checks for that.
        selectedInfo = (WorkOrderInfo) getIntent().getSerializableExtra("selectInfo");
        TitleView titleView = findViewById(R.id.titleView);
        titleView.rightButton.setOnClickListener(new WorkerTypeSelectAllListener(this));
        //选择企业内部人员
        if (type == 1) {
            internalAdapter = new WorkerChoiceAdapter(this);
            recyclerView.setAdapter(internalAdapter);
            loadInternalStaff();
        } else {
            titleView.titleText.setText("选择好友");
            friendAdapter = new WorkerFriendChoiceAdapter(this);
            recyclerView.setAdapter(friendAdapter);
            loadFriends();
        }
        findViewById(R.id.confirmButton).setOnClickListener(this);
        findViewById(R.id.backButton).setOnClickListener(this);
    }

    //获取企业内部人员
    public final void loadInternalStaff() {
        this.showEmptyState();
        HashMap<String, String> params = new HashMap<>();
        // The subscription is bound to the activity lifecycle, and the request runs on the IO
        // scheduler. Callbacks arrive on the main thread so they can touch the adapter and views.
        RetrofitProvider.instance.getApiService().getEnterpriseUsers(params)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void showError(String code, String msg) {
                        AppUtils.showToast(msg);
                        // A server-reported error keeps rows that are already shown, and shows the
                        // error state only when the adapter is empty.
                        updateEmptyView(WorkerTypeActivity.this, internalAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onSuccess(BaseBean obj) {
                        boolean isEmpty = false;
                        BeanNewList result = (BeanNewList) obj;
                        BeanNewListItem data = result.data;
                        if (data != null) {
                            List<WorkerChoice> list = data.list;
                            // Rows are added with appendData, whereas the friend loader replaces
                            // its rows with setData.
                            internalAdapter.appendData(list);
                            //判断是否有选择的信息，如果有的话，需要刷新
                            List<WorkerChoiceItem> workerChoiceItems = null;
                            //有选择信息
                            if (WorkerSetActivity.workOrderInfo != null) {
                                // Preselection comes only from the shared order info.
                                // mInternalStaff is passed even when it is null or empty.
                                workerChoiceItems = WorkerSetActivity.workOrderInfo.mInternalStaff;
                                internalAdapter.updateSelect(workerChoiceItems);
                            }
                        }

                        // Emptiness is judged from the adapter, not from the response. A null data
                        // block therefore counts as empty only if no rows were loaded before.
                        if (internalAdapter.getItemCount() == 0) {
                            isEmpty = true;
                        }
                        updateEmptyView(WorkerTypeActivity.this, isEmpty);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        updateEmptyView(WorkerTypeActivity.this, internalAdapter.getItemCount() == 0);
                    }
                });
    }

    //获取好友
    public final void loadFriends() {
        this.showEmptyState();

        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.instance.getApiService().getFriendChoiceList(params)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void showError(String code, String msg) {
                        AppUtils.showToast(msg);
                        updateEmptyView(WorkerTypeActivity.this, friendAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onSuccess(BaseBean obj) {
                        // Starts as empty and flips only when the adapter ends up with rows.
                        boolean isEmpty = true;
                        BeanNewList result = (BeanNewList) obj;
                        BeanNewListItem data = result.data;
                        if (data != null) {
                            List<WorkerFriendChoiceItem> list = data.list;
                            friendAdapter.setData(list);
                            List<WorkerFriendChoiceItem> workerChoiceItems = null;
                            //有选择信息
                            if (WorkerSetActivity.workOrderInfo != null) {
                                workerChoiceItems = WorkerSetActivity.workOrderInfo.mFriendList;
                            }

                            // The shared order info takes priority, and the intent's list is used
                            // only when the shared list is null or empty. For example, with an
                            // empty shared list and two friends in selectInfo, those two are
                            // pre-marked.
                            if (selectedInfo != null && AppHelper.isNotEmpty(selectedInfo.mFriendList) && AppHelper.isEmpty(workerChoiceItems)) {
                                workerChoiceItems = selectedInfo.mFriendList;
                            }


                            // updateSelect is skipped when neither source has any friends.
                            if (AppHelper.isNotEmpty(workerChoiceItems)) {
                                friendAdapter.updateSelect(workerChoiceItems);
                            }
                        }
                        if (friendAdapter.getItemCount() != 0) {
                            isEmpty = false;
                        }
                        updateEmptyView(WorkerTypeActivity.this, isEmpty);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        updateEmptyView(WorkerTypeActivity.this, friendAdapter.getItemCount() == 0);
                    }
                });
    }
}
