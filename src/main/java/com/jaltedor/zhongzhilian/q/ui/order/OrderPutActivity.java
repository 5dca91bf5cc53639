/*
 * Collects the work types chosen earlier and publishes them as one order. The intent's
 * WorkerTypeListBean supplies the types, and each item that already has orderInfo becomes a row in
 * the list, followed by an address row and a settlement row. The adapter works on the same
 * workTypes list, so edits returned by onActivityResult, address events and subsidy events all
 * change shared objects. After each of these changes the ¥ total is recalculated from workTypes
 * and the adapter's treatment. The EventBus registration in onCreate must stay paired with the
 * unregister in onDestroy.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.OrderAddressBean;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerChoiceItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTreatment;
import com.app.baselib.bean.WorkerTypeListBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.CompanyDialog;
import com.jaltedor.zhongzhilian.q.view.OrderServiceSelect;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.common.OrderUtils;
import app.dialog.base.BaseDialog;
import app.net.RetrofitProvider;
import app.order.adapter.OrderPutAdapter;
import app.order.listener.OrderPutAgentDialogListener;
import app.order.listener.OrderPutObserver;
import app.order.listener.OrderPutSubmitListener;
import app.util.AppHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 填写订单并发布：已设置的工种、用工地点与补贴、结算方式，提交后去支付或提示发布成功。
 */
public class OrderPutActivity extends BaseActivity {
    /**
     * Shared with the adapter, which renders the rows and holds the treatment (address and
     * subsidies) used by the total.
     */
    public OrderPutAdapter adapter;
    /**
     * Shared by reference with the adapter and used for the total; an orderInfo written onto one
     * of its items shows up in both places.
     */
    public List<WorkType> workTypes;
    public List<WorkerFriendChoiceItem> selectedFriends = new ArrayList<>();
    /**
     * Id of the company the order is published for; the own user id means an own order.
     */
    public String label;
    /**
     * Holds the "id" extra, which may be null when the caller passes none.
     */
    public String orderId;
    public boolean isSelectManager;
    public List<AgentCompany> agentCompanies;
    /**
     * Created lazily by showCompanyDialog and reused for the life of the activity.
     */
    public CompanyDialog companyDialog;
    public BaseDialog dialog;
    public TextView totalText;

    /**
     * The keys written here must match those read in onCreate; a missing boolean is read as false.
     */
    public static void start(Context context, WorkerTypeListBean bean, String orderId, boolean isSelectManager) {
        Intent intent = new Intent(context, OrderPutActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("id", orderId);
        intent.putExtra("isSelectManager", isSelectManager);
        context.startActivity(intent);
    }

    /**
     * The company dialog is made once; its list is set again on every show.
     */
    public static void showCompanyDialog(OrderPutActivity activity) {
        // The check means only one dialog and one click listener are ever attached to the
        // activity.
        if (activity.companyDialog == null) {
            activity.companyDialog = new CompanyDialog(activity);
            activity.companyDialog.clickListener = new OrderPutAgentDialogListener(activity);
        }
        // Sets the list on every show, so a list fetched after the first show still reaches the
        // dialog.
        activity.companyDialog.setCompanies(activity.agentCompanies);
        activity.companyDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_put);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        // Registered before any UI exists, so the OrderAddressBean, WorkerTreatment and
        // WorkerChoiceItem handlers can fire at any later point.
        EventBus.getDefault().register(this);

        WorkerTypeListBean bean = (WorkerTypeListBean) getIntent().getSerializableExtra("bean");
        orderId = getIntent().getStringExtra("id");
        // label starts out equal to the order id.
        label = orderId;
        isSelectManager = getIntent().getBooleanExtra("isSelectManager", false);
        // A null bean or null list falls back to an empty list, so the loops and the total never
        // see null.
        workTypes = bean != null && bean.list != null ? bean.list : new ArrayList<>();

        TitleView titleView = findViewById(R.id.titleView);
        titleView.setHeadTitle("发布订单");
        totalText = findViewById(R.id.totalText);

        adapter = new OrderPutAdapter(this);
        adapter.workTypes = workTypes;
        adapter.friendChoices = selectedFriends;
        // Clears selectedFriends in place, so any holder of the same list object sees it empty.
        adapter.listener = () -> selectedFriends.clear();
        adapter.serviceListener = new OrderServiceSelect.OnPopListener() {
            @Override
            public void onFriendListChanged(List<WorkerFriendChoiceItem> friendList) {
                selectedFriends = friendList;
            }

            @Override
            public void onClear() {
                // Agent companies are fetched once; later taps open the dialog from the cache.
                if (AppHelper.isEmpty(agentCompanies)) {
                    showWaitDialog();
                    // The response goes to OrderPutObserver, which receives this activity.
                    RetrofitProvider.instance.getApiService().getAgentCompanies()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OrderPutObserver(OrderPutActivity.this));
                } else {
                    showCompanyDialog(OrderPutActivity.this);
                }
            }
        };
        // Only items whose orderInfo is already set become rows (type 0). Null work types and
        // empty sub-lists are skipped.
        for (WorkType workType : workTypes) {
            if (workType == null || workType.next_list == null) {
                continue;
            }
            for (WorkTypeItem item : workType.next_list) {
                if (item.orderInfo != null) {
                    item.typeItem = 0;
                    adapter.items.add(item);
                }
            }
        }
        // The two fixed rows are always appended last. For example, with two configured items,
        // positions 0 and 1 are work rows, 2 is the address row and 3 is the settlement row.
        WorkTypeItem addressRow = new WorkTypeItem();
        addressRow.typeItem = 1;
        adapter.items.add(addressRow);
        WorkTypeItem settlementRow = new WorkTypeItem();
        settlementRow.typeItem = 2;
        adapter.items.add(settlementRow);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.submitButton).setOnClickListener(new OrderPutSubmitListener(this));
        // Shows a total before anything has been edited.
        updateTotal();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Result of WorkerSetActivity (an edited work type) or of the work type choice in manager
     * mode (a site manager to add): request 100, result 1000, the item under "bean".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores every result other than request 100 with result 1000 and non-null data.
        if (requestCode != 100 || resultCode != 1000 || data == null) {
            return;
        }
        WorkTypeItem item = (WorkTypeItem) data.getSerializableExtra("bean");
        if (item == null) {
            return;
        }
        boolean manager = data.getBooleanExtra("isSelectManager", false);
        // Matches by id with TextUtils.equals, which also treats two null ids as equal. The
        // returned orderInfo is copied onto the activity's own instance so the total sees it. In
        // manager mode a match not yet listed is flagged and inserted at the top.
        for (WorkType workType : workTypes) {
            if (workType == null || workType.next_list == null) {
                continue;
            }
            for (WorkTypeItem own : workType.next_list) {
                if (TextUtils.equals(own.id, item.id)) {
                    own.orderInfo = item.orderInfo;
                    if (manager && !adapter.items.contains(own)) {
                        own.isManager = true;
                        own.typeItem = 0;
                        adapter.items.add(0, own);
                    }
                }
            }
        }
        // Passes the returned item to the adapter, then redraws every row and refreshes the total.
        adapter.updateOrderInfo(item);
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    public final void updateTotal() {
        // The text is "¥" followed by whatever OrderUtils computes from the work types and the
        // current treatment.
        AppHelper.setText(totalText, "¥" + OrderUtils.calculateTotalMoney(workTypes, adapter.treatment));
    }

    @Subscribe
    public void onEvent(OrderAddressBean address) {
        // Copies the fields into the existing treatment object rather than replacing it, so other
        // references to it stay valid.
        WorkerTreatment treatment = adapter.treatment;
        treatment.address = address.address;
        treatment.address_type = address.address_type;
        treatment.province_id = address.province_id;
        treatment.city_id = address.city_id;
        treatment.area_id = address.area_id;
        adapter.notifyDataSetChanged();
    }

    /**
     * The event's contents are ignored; it only triggers a recalculation from adapter.treatment.
     */
    @Subscribe
    public void onEvent(WorkerTreatment treatment) {
        updateTotal();
    }

    @Subscribe
    public void onEvent(WorkerChoiceItem item) {
        // A null event or null friend list is ignored. Otherwise both fields are pointed at the
        // new list so the adapter and the activity agree.
        if (item != null && item.selectFriends != null) {
            selectedFriends = item.selectFriends;
            adapter.friendChoices = selectedFriends;
            adapter.notifyDataSetChanged();
        }
    }
}
