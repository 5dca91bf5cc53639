/*
 * Compound view for choosing how an order is served: as self-employed, through a list of chosen
 * workers, or through a linked company shown by name. initView inflates the layout, wires the
 * settle-in link and quietly prefetches the common worker list into commonFriendList. bindData
 * must then be called to attach the check-box and click handlers that write the choices back into
 * the given WorkerTreatment. The worker list lives in friendList and is replaced through
 * setFriendList, which syncs the friend box and underline and, when asked, reports the new list to
 * the OnPopListener. Checking either box clears the company name, while tapping the company name
 * unchecks both.
 */
package com.jaltedor.zhongzhilian.q.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.baselib.BaseApp;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTreatment;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.ApplySettledActivity;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeActivity;

import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.order.adapter.OrderPutAdapter;
import app.data.remote.OrderApi;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderServiceSelect extends LinearLayout {
    public Context context;
    public CheckBox selfEmployedBox;//个体
    public CheckBox friendBox;//人员库
    public TextView companyNameText;//关联公司名称
    public TextView friendSelectText;//多选
    public TextView applySettledText;//申请入驻
    public View editLay;

    /**
     * Currently selected workers. bindData stores the caller's list here, and setFriendList
     * replaces it, for example with the cached commonFriendList reference itself.
     */
    public List<WorkerFriendChoiceItem> friendList;
    public final OrderApi disposables = new OrderApi();
    /**
     * Stays null or empty until a fetch returns a non-empty list, so loadCommonFriends goes to the
     * server again on every call until then.
     */
    public List<WorkerFriendChoiceItem> commonFriendList;//从服务器拉取的技工列表
    /**
     * Receives list changes and clear events; it may be null, and each call site checks before
     * using it.
     */
    public OnPopListener popListener;

    public OrderServiceSelect(Context context) {
        super(context);
        initView(context);
    }

    public OrderServiceSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderServiceSelect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Recursively enables or disables only the leaf views under parent, while ViewGroups keep
     * their own state; for a layout holding a box and a text, both children change but the layout
     * does not.
     */
    public final void setChildrenEnabled(View parent, boolean enabled){
        if (parent instanceof ViewGroup ) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View childView = ((ViewGroup) parent).getChildAt(i);
                setChildrenEnabled(childView, enabled);
            }
        } else {
            parent.setEnabled(enabled);
        }
    }

    public final void loadCommonFriends(boolean showFlag) {
        // A cached non-empty list skips the network call. With showFlag false, as when called from
        // initView, nothing is shown either way.
        if (AppHelper.isNotEmpty(commonFriendList)) {
            if(showFlag) {
                friendList = commonFriendList;
                setFriendList(friendList, true);
            }
            return;
        }
        Objects.requireNonNull(disposables);
        // The request carries an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.instance.getApiService().getFriendChoiceList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The response is cast to BeanNewList; a null data leaves both the cache and the
                // view untouched.
                BeanNewList beanNormalList = (BeanNewList) baseBean;
                if (beanNormalList.data != null) {
                    List<WorkerFriendChoiceItem> commonFriendList1 = beanNormalList.data.list;
                    // The cache is filled even when showFlag is false, so the initView prefetch
                    // lets later taps apply the list without another request.
                    commonFriendList = commonFriendList1;
                    if(showFlag){
                        if(AppHelper.isEmpty(commonFriendList1)){
                            ToastUtils.showShortToast(BaseApp.appContext,"无常用技工");
                        }
                        // Applied with the action flag so popListener hears of the change;
                        // setFriendList also checks the friend box when the list is non-empty.
                        friendList = commonFriendList1;
                        setFriendList(friendList, true);
                    }
                }
            }

            @Override
            public void showError(String code, String msg) {
                AppUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_order_service_select, this);
        selfEmployedBox = findViewById(R.id.service_self_employed_box);
        friendSelectText = findViewById(R.id.work_type_friend_select_text);
        friendBox = findViewById(R.id.service_friend_box);
        companyNameText = findViewById(R.id.service_company_name);
        applySettledText = findViewById(R.id.service_mechanism_settled_text);
        editLay = findViewById(R.id.editLay);
        applySettledText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ApplySettledActivity.class));
            }
        });
        // Prefetch only: fills commonFriendList without touching the boxes.
        loadCommonFriends(false);
    }

    /**
     * Stores the list and checks the friend box exactly when the list is non-empty. The optional
     * flag is read only at index 0: setFriendList(list) stays silent, while setFriendList(list,
     * true) also notifies popListener.
     */
    public void setFriendList(List<WorkerFriendChoiceItem> friendList, boolean... isAction) {
        this.friendList = friendList;
        if (AppHelper.isNotEmpty(friendList)) {
            friendBox.setChecked(true);
        } else {
            friendBox.setChecked(false);
        }
        // setFlags replaces the whole flag set, so the text gets underline alone when checked and
        // anti-aliasing alone otherwise; invalidate redraws it with the new paint.
        friendSelectText.getPaint().setFlags(friendBox.isChecked() ? Paint.UNDERLINE_TEXT_FLAG : Paint.ANTI_ALIAS_FLAG);
        friendSelectText.invalidate();
        if (isAction.length > 0 && isAction[0]) {
            if (popListener != null) {
                popListener.onFriendListChanged(this.friendList);
            }
        }
    }

    /**
     * Each handler installed here captures workerTreatment and the friendList argument; a later
     * bindData replaces all of them.
     */
    public void bindData(WorkerTreatment workerTreatment, List<WorkerFriendChoiceItem> friendList, OrderPutAdapter.WorkTypeListener clickWorkTypeListener) {
        this.friendList = friendList;
        // Checking self-employed clears the company name, and self_employed mirrors the box in
        // both directions.
        selfEmployedBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if(workerTreatment!=null) {
                        workerTreatment.serviceCompanyName = "";
                        setCompanyName(workerTreatment);
                    }
                }
                if(workerTreatment!=null){
                    workerTreatment.self_employed = isChecked;
                }
            }
        });
        // Runs before the friend-box listener is attached, so the initial check state set here
        // triggers none of that listener's side effects.
        setFriendList(friendList);
        friendBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // isPressed separates a user tap from programmatic setChecked calls, such as
                    // the one in setFriendList, so only a tap with no selected workers pulls in
                    // the common list.
                    if (buttonView.isPressed()) {
                        // This friendList is the list passed to bindData, not the field.
                        if (AppHelper.isEmpty(friendList)) {
                            if (AppHelper.isEmpty(commonFriendList)) {
                                // With nothing cached, the box is unchecked again, which re-enters
                                // this listener through the unchecked branch. The fetch rechecks
                                // it later via setFriendList if workers arrive.
                                friendBox.setChecked(false);
                                loadCommonFriends(true);
                                return;
                            } else {
                                setFriendList(commonFriendList, true);
                            }
                        }
                    }
                    if(workerTreatment!=null) {
                        workerTreatment.serviceCompanyName = "";
                        setCompanyName(workerTreatment);
                    }
                } else {
                    if (friendList != null) {
                        // Clears in place, so the caller's list empties too, as does the field
                        // while it still points to the same list.
                        friendList.clear();
                    }
                    if (clickWorkTypeListener != null) {
                        clickWorkTypeListener.onAction();
                    }
                }
                friendSelectText.getPaint().setFlags(isChecked ? Paint.UNDERLINE_TEXT_FLAG : Paint.ANTI_ALIAS_FLAG);
                friendSelectText.invalidate();
                if(workerTreatment!=null){
                    workerTreatment.friend = isChecked;
                }
            }
        });
        friendSelectText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checked, opens the worker picker with type 2 and the current field list
                // wrapped in a WorkOrderInfo. When unchecked, a tap selects the common list,
                // fetching it first if needed.
                if (friendBox.isChecked()) {
                    WorkOrderInfo workOrderInfo = new WorkOrderInfo();
                    workOrderInfo.mFriendList = OrderServiceSelect.this.friendList;
                    Intent intent = new Intent(context, WorkerTypeActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("selectInfo", workOrderInfo);
                    context.startActivity(intent);
                } else {
                    if (AppHelper.isEmpty(commonFriendList)) {
                        loadCommonFriends(true);
                    } else {
                        setFriendList(commonFriendList, true);
                    }
                }
            }
        });
        companyNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking each box fires its listener, so self_employed and friend become false
                // and the friend list is cleared before onClear is sent.
                selfEmployedBox.setChecked(false);
                friendBox.setChecked(false);
                if(popListener!=null){
                    popListener.onClear();
                }
            }
        });
        // Syncs serviceRl and the displayed name with the treatment as bound.
        setCompanyName(workerTreatment);
    }

    public void setCompanyName(WorkerTreatment workerTreatment){
        if(workerTreatment!=null) {
            // serviceRl is true exactly when a company name is set; the text falls back to 无 when
            // the name is empty or the treatment is null.
            workerTreatment.serviceRl = AppHelper.isNotEmpty(workerTreatment.serviceCompanyName);
        }
        AppHelper.setText(companyNameText,workerTreatment!=null&&AppHelper.isNotEmpty(workerTreatment.serviceCompanyName)?workerTreatment.serviceCompanyName:"无");
    }

    public void setOnPopListener(OnPopListener listener) {
        this.popListener = listener;
    }

    public interface OnPopListener {
        void onFriendListChanged(List<WorkerFriendChoiceItem> friendList);
        void onClear();
    }
}
