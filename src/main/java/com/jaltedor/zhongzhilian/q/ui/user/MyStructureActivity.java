/*
 * Shows the user's organisation structure as an expandable list. Each load first shows an empty
 * state and requests the structure with an empty parameter map. On success it copies each group's
 * group_type onto that group's members, hands the groups to StructureAdapter, and then picks the
 * error or data state from the group count. Clicking a member opens either the worker editor or
 * the customer detail screen, depending on that copied group_type. A bottom overlay offers
 * customer and add-worker shortcuts that hide it when used. Loads run on every onResume, and also
 * in onStart when a Structure event posted over EventBus has marked the screen as stale.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.Structure;
import com.app.baselib.bean.StructureItem;
import com.app.baselib.bean.StructureUserItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.KeHuDetailActivity;

import app.order.adapter.StructureAdapter;
import app.user.listener.StructureGroupClickListener;
import common.app.main.feature.ui.user.StructureTitleClickListener;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyStructureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds this activity once onCreate runs; the click handlers start new screens through it.
     */
    public MyStructureActivity activity;
    public ExpandableListView expandableList;
    public AppCompatTextView usernameText;
    /**
     * Its items list is replaced as a whole on each successful load, and the child click handler
     * indexes into it by group and child position.
     */
    public StructureAdapter structureAdapter;
    //黑幕及底部布局
    public View overlayView, customerButton, cancelButton, addWorkerButton, emptyRowView;

    /**
     * Called by the base activity's retry action; the code is ignored and the whole structure
     * reloads.
     */
    @Override
    public void onRetry(int code) {
        loadStructure();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The cancel button only hides the overlay, while the customer and add-worker buttons also
        // open a screen.
        switch (v.getId()) {
            case R.id.tv_text_my_structure_cancel:
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_img_my_structure_customer:
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                if (activity != null) {
                    activity.startActivity(new Intent(activity, KeHuDetailActivity.class));
                }
                break;
            case R.id.iv_img_my_structure_add_worker:
                // Opened without a userID extra, so the worker screen starts in add mode rather
                // than edit mode.
                startActivity(new Intent(this, MyStructureAddWorkerActivity.class));
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_structure);
        activity = this;

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        // Registered in onCreate and unregistered in onDestroy, so Structure events that arrive
        // while the screen is stopped still set needsRefresh.
        EventBus.getDefault().register(this);

        ((TitleView) findViewById(R.id.tv_my_structure_title)).rightButton.setOnClickListener(new StructureTitleClickListener(this));

        //工作室布局
        usernameText = findViewById(R.id.tv_user_my_structure_username);
        expandableList = findViewById(R.id.lv_user_my_structure_list_main);
        structureAdapter = new StructureAdapter(this);
        expandableList.setAdapter(structureAdapter);
        //黑幕及底部布局
        overlayView = findViewById(R.id.view_black_empty);
        emptyRowView = findViewById(R.id.layout_my_structure_empty_row);
        addWorkerButton = findViewById(R.id.iv_img_my_structure_add_worker);
        customerButton = findViewById(R.id.iv_img_my_structure_customer);
        cancelButton = findViewById(R.id.tv_text_my_structure_cancel);

        // Group clicks go to a separate listener object that holds this activity; child clicks use
        // the childClickListener field below.
        expandableList.setOnGroupClickListener(new StructureGroupClickListener(this));

        expandableList.setOnChildClickListener(childClickListener);

        emptyRowView.setOnClickListener(this);

        addWorkerButton.setOnClickListener(this);

        customerButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Structure structure) {
        needsRefresh = true;
    }

    /**
     * 子项点击监听
     */
    public ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            // Indexes straight into the adapter's current list, so the positions must match the
            // list last passed to notifyDataSetChanged.
            StructureItem structureItem = structureAdapter.items.get(groupPosition);
            StructureUserItem structureUserItem = structureItem.user_list.get(childPosition);

            // A member's group_type is copied from its group in loadStructure. Members of a group
            // with type "1" open the worker editor in edit mode through the userID extra; all
            // others open the customer detail screen with the member's id.
            if ("1".equals(structureUserItem.group_type)) {
                Context context = MyStructureActivity.this;
                Intent intent = new Intent(context, MyStructureAddWorkerActivity.class);
                intent.putExtra("userID", structureUserItem.user_id);
                context.startActivity(intent);
            } else {
                if (activity != null) {
                    activity.startActivity(new Intent(activity, KeHuDetailActivity.class).putExtra("id", structureUserItem.id));
                }
            }

            // Returning true marks the click as handled, so the list does no default handling of
            // its own.
            return true;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        loadStructure();
    }

    /**
     * Set by onEvent and cleared in onStart right after the reload starts.
     */
    public boolean needsRefresh = false;

    @Override
    public void onStart() {
        super.onStart();

        // A flagged screen loads here and then again in the onResume that follows onStart.
        if (needsRefresh) {
            loadStructure();
            needsRefresh = false;
        }
    }

    // 加载工作室信息的核心方法
    public final void loadStructure() {

        // Shown before the request; each of the three callbacks below ends by calling
        // updateViewState, which replaces it.
        showEmptyState();

        HashMap<String, String> paramsMap = new HashMap<>();
        // bindToLifecycle ties the request to this screen's lifecycle. The call runs on the io
        // scheduler, and the callbacks run on the main thread, where the views can be touched.
        RetrofitProvider.instance.getApiService().getStructure(paramsMap)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void showError(String s, String text) {
                        // On a server-reported error the adapter keeps its previous items, so the
                        // screen shows the old data if there was any and the error state if not.
                        updateViewState(MyStructureActivity.this);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        //获取并设置用户名
                        Structure structure = (Structure) ((Bean) baseBean).data;
                        // Assumes data is a non-null Structure; the cast throws for any other
                        // type.
                        usernameText.setText(structure.username);
                        //获取列表
                        List<StructureItem> structureItems = structure.list;
                        //遍历数据，把分组类型写入每个成员
                        if (structureItems != null) {
                            for (StructureItem structureItem : structureItems) {
                                if (structureItem.user_list != null && structureItem.user_list.size() > 0) {
                                    for (StructureUserItem structureUserItem : structureItem.user_list) {
                                        // Copying the group's type onto each member lets the child
                                        // click handler decide per member without looking up the
                                        // group. Groups with a null or empty user_list are
                                        // skipped.
                                        structureUserItem.group_type = structureItem.group_type;
                                    }
                                }
                            }
                        }

                        // This may be null when the response has no list; updateViewState then
                        // relies on the adapter's group count for that case.
                        structureAdapter.items = structureItems;
                        structureAdapter.notifyDataSetChanged();

                        updateViewState(MyStructureActivity.this);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        updateViewState(MyStructureActivity.this);
                    }
                });
    }

    /**
     * Shows the error state when there are no groups, for example after a first load fails or
     * returns an empty list, and shows the data view otherwise.
     */
    public static void updateViewState(MyStructureActivity myStructureActivity) {
        if (myStructureActivity.structureAdapter.getGroupCount() == 0) {
            myStructureActivity.showErrorState();
        } else {
            myStructureActivity.hideDataState();
        }
    }
}
