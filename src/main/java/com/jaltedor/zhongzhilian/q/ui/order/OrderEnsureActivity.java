/*
 * Shows one order whose server status is 5 or 6 and lets the user review it, edit and resave it,
 * send it back with a reason, confirm it, or go on to payment. initContent reads the order id and
 * state from the launching intent, wires views and listeners, registers for a pay broadcast and
 * EventBus events, then calls loadOrderDetails. loadOrderDetails maps the server order into one
 * shared WorkerTreatment and a list of WorkTypeItem rows held by the adapter. The extra-cost
 * editor, site-manager switch and service selector all work on that same treatment, and totals are
 * recomputed from it and the rows whenever something changes. editMode, toggled from the title's
 * right button in state 6, decides whether rows and option views accept input, and saving
 * serializes rows and treatment into one JSON body.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderIdentity;
import com.app.baselib.bean.OrderIdentityItem;
import com.app.baselib.bean.OrderWorkerInfo;
import com.app.baselib.bean.SendBackBean;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerChoiceItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTime;
import com.app.baselib.bean.WorkerTreatment;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.CompanyDialog;
import com.jaltedor.zhongzhilian.q.dialog.SendBackDialog;
import com.jaltedor.zhongzhilian.q.ui.BaseBlueActivity;
import com.jaltedor.zhongzhilian.q.view.OrderCommonHead;
import com.jaltedor.zhongzhilian.q.view.OrderExtraEdit;
import com.jaltedor.zhongzhilian.q.view.OrderServiceSelect;
import com.jaltedor.zhongzhilian.q.view.OrderSiteManager;

import app.calendar.CalendarEntity;
import app.dialog.BaseDialog;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.DebugLog;
import app.order.adapter.OrderEnsureWorkTypeAdapter;
import app.data.remote.OrderApi;
import app.order.listener.RefundResultObserver;
import app.order.listener.OrderEnsureClearListener;
import app.order.listener.OrderEnsureListSubscriber;
import app.order.listener.OrderEnsureObserver;
import app.order.listener.OrderEnsureSaveSubscriber;
import app.order.listener.PutOrderSuccessObserver;
import app.order.listener.ServiceSelectListener;
import app.common.OrderUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, and this activity is handed as the only argument to the observer and listener
 * objects created below.
 */
public class OrderEnsureActivity extends BaseBlueActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView mRv;

    @BindView(R.id.head)
    public OrderCommonHead head;

    /**
     * Holds the working set of work-type rows in items. It is created in initContent and filled in
     * loadOrderDetails. onActivityResult, the bus events and the site-manager listener change it,
     * and every total calculation reads it.
     */
    public OrderEnsureWorkTypeAdapter workTypeAdapter;

    @BindView(R.id.view_order_extra_edit)
    public OrderExtraEdit extraEditView;
    @BindView(R.id.view_site_manager)
    public OrderSiteManager siteManager;
    @BindView(R.id.view_service_select)
    public OrderServiceSelect serviceSelect;
    /**
     * Workers picked for the order. WorkerChoiceItem events and the service selector's listener
     * replace the whole list, and save sends it as user_ids.
     */
    public List<WorkerFriendChoiceItem> selectedFriends = new ArrayList<>();

    @BindView(R.id.totalMoneyTv)
    public TextView totalMoneyTv;
    public app.dialog.base.BaseDialog progressHelper;

    /**
     * Order id from the launching intent; every request this screen sends is keyed by it.
     */
    public String orderId;
    /**
     * Single treatment instance. loadOrderDetails fills its fields in place and then hands this
     * same object to extraEditView, siteManager and serviceSelect. Save and every total
     * calculation read it.
     */
    public WorkerTreatment treatment = new WorkerTreatment();
    public SendBackDialog sendBackDialog;
    /**
     * Cached reason list; while it is empty, the send-back button fetches it instead of opening
     * the dialog.
     */
    public List<SendBackBean> sendBackList;
    public OrderApi orderPresenter;
    public PayReceiver payReceiver;

    /**
     * Screen mode from the intent, or -1 when absent. Values 5 and 6 choose the layout in
     * initContent, and only 6 gets the edit/save title button.
     */
    public int state;
    public static final int DEFAULT_FLAG = 0;
    public OrderDetails orderDetails;
    /**
     * Cached agent companies; while empty, clearing the service selection fetches them before the
     * company dialog can be shown.
     */
    public List<AgentCompany> agentCompanies;
    public CompanyDialog companyDialog;
    /**
     * Company for the order, first taken from the loaded details. Save sends it only when
     * treatment.serviceRl is set and the id is non-empty.
     */
    public String companyId;
    @BindView(R.id.orderSnTv)
    public TextView orderSnTv;
    @BindView(R.id.publishTv)
    public TextView publishTv;
    @BindView(R.id.totalMoneyTv1)
    public TextView totalMoneyTv1;
    @BindView(R.id.orderInfoLay)
    public View orderInfoLay;
    @BindView(R.id.returnBackReasonLay)
    public View returnBackReasonLay;
    @BindView(R.id.bottomLay1)
    public View bottomLay1;
    @BindView(R.id.bottomLay2)
    public View bottomLay2;


    /**
     * Starts this screen; initContent reads orderID and state back out and finishes at once if
     * orderID is empty.
     */
    public static void launch(Context context, String orderID, int state) {
        Intent intent = new Intent(context, OrderEnsureActivity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * True while rows and option views accept input. The title button's view-mode branch turns it
     * on, and the confirm button is refused while it is set.
     */
    public boolean editMode;
    @BindView(R.id.returnBackReasonTv)
    public TextView returnBackReasonTv;

    /**
     * Handler for the title's right button in state 6. Outside edit mode it shows the extra-cost
     * editor and switches editMode on. In edit mode it validates the draft and posts it to
     * saveOrder, leaving editMode unchanged here. In every case refreshEditMode runs at the end so
     * the title and child views match editMode.
     */
    public View.OnClickListener saveOrEditListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (editMode) {
                WorkerTreatment treatment = OrderEnsureActivity.this.treatment;
                if (treatment == null) {
                    AppUtils.showToast("参数错误");
                } else {
                    // The total is computed from the adapter rows plus treatment; zero or a
                    // negative total stops the save before any request is built.
                    double totalMoney = OrderUtils.calculateTotalMoney(workTypeAdapter.items, treatment);
                    if (totalMoney <= 0) {
                        AppUtils.showToast("订单金额为0");
                    } else if (!treatment.selectWay()) {
                        AppUtils.showToast("请设置用工人群");
                    } else {
                        List<WorkTypeItem> workTypeItemList = workTypeAdapter.items;

                        ArrayList<OrderIdentityItem> orderIdentityList = new ArrayList<>();
                        OrderIdentity orderIdentity = new OrderIdentity();
                        // One OrderIdentityItem is built per row, and rows without an orderInfo
                        // are skipped. With no rows at all, identitys is never assigned on the
                        // OrderIdentity.
                        if (workTypeItemList != null && workTypeItemList.size() > 0) {
                            for (int i = 0; i < workTypeItemList.size(); i++) {
                                WorkTypeItem workTypeItem = workTypeItemList.get(i);
                                WorkOrderInfo orderInfo = workTypeItem.orderInfo;
                                if (orderInfo == null) {
                                    continue;
                                }
                                OrderIdentityItem item = new OrderIdentityItem();
                                item.work_type = workTypeItem.work_type;
                                item.work_type_child = workTypeItem.work_type_child;
                                // Date, day count, time, rest days and user type are formatted by
                                // OrderUtils from the row's WorkOrderInfo, the object
                                // loadOrderDetails parsed the server strings into.
                                String startDateStr = OrderUtils.getWorkDate(orderInfo);
                                item.work_date = startDateStr;
                                // Numbers become strings by concatenation, e.g. workerNumber 3
                                // becomes "3" and allRmb 1300.0 becomes "1300.0".
                                item.work_day = "" + OrderUtils.getWorkDays(orderInfo);
                                item.work_time = OrderUtils.getWorkTime(orderInfo);
                                item.work_year = orderInfo.workerYear;
                                item.nums = "" + orderInfo.workerNumber;
                                item.hou_money = orderInfo.rmb;
                                item.receive_money = orderInfo.jRmb;
                                item.sin_money = "" + orderInfo.allRmb;
                                item.rest_date = OrderUtils.getRestDate(orderInfo);
                                item.user_type = OrderUtils.getUserType(orderInfo);
                                item.work_detail = orderInfo.mDescribe;
                                item.reward_money = orderInfo.reward_money;
                                orderIdentityList.add(item);
                            }
                            orderIdentity.identitys = orderIdentityList;

                        }
                        // The wait dialog is shown before the body is built so it covers the whole
                        // request; the save subscriber receives this activity.
                        showWaitDialog();

                        // identitys is sent as a JSON string nested inside the outer JSON object,
                        // not as a nested array.
                        String identityStr = new Gson().toJson(orderIdentity);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("order_id", orderId);
                            object.put("identitys", identityStr);
                            // total_money is the locally computed total from above, not the figure
                            // loaded from the server.
                            object.put("total_money", "" + totalMoney);
                            // With no selected friends, user_ids is sent as an empty string rather
                            // than left out.
                            if (AppHelper.isNotEmpty(selectedFriends)) {
                                object.put("user_ids", OrderUtils.getUserIds(selectedFriends));
                            } else {
                                object.put("user_ids", "");
                            }
                            // subsidy ids joined with trailing commas: 1 = meal, 3 = lodging
                            String subsidy;
                            // When a flag is set, its money field is sent as "0.0" and its id
                            // joins subsidy. When the flag is clear, the entered amount is sent
                            // instead.
                            if (treatment.isEat) {
                                subsidy = "1,";
                                object.put("meal_money", "0.0");
                            } else {
                                object.put("meal_money", "" + treatment.eatRmb);
                                subsidy = "";
                            }
                            if (treatment.isLive) {
                                subsidy = subsidy + "3,";
                                object.put("live_money", "0.0");
                            } else {
                                object.put("live_money", "" + treatment.liveRmb);
                            }
                            object.put("tra_money", "" + treatment.trafficRmb);
                            object.put("oth_money", "" + treatment.otherRmb);
                            // The trailing comma is cut off. isEat and isLive both set give "1,3,"
                            // and send "1,3"; only isLive gives "3"; neither gives an empty
                            // string, and substring is never called on it.
                            object.put("subsidy", !TextUtils.isEmpty(subsidy) ? subsidy.substring(0, subsidy.length() - 1) : "");
                            // order_type 2 with the chosen company is sent only when the service
                            // option is on and a company id exists; otherwise order_type 1 and
                            // company_id 0 are sent.
                            if (treatment.serviceRl && AppHelper.isNotEmpty(companyId)) {
                                object.put("order_type", 2);
                                object.put("company_id", companyId);
                            } else {
                                object.put("order_type", 1);
                                object.put("company_id", 0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String json = object.toString();
                        // The JSON text is posted as an application/json body. bindToLifecycle
                        // ties the call to this activity, and results are observed on the main
                        // thread.
                        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
                        RetrofitProvider.instance.getApiService().saveOrder(body)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new OrderEnsureSaveSubscriber(OrderEnsureActivity.this));
                    }
                }
            } else {
                // In this listener only this branch changes editMode, so a click from view mode
                // always enters edit mode.
                extraEditView.setShowEdit(true);
                editMode = !editMode;
            }
            refreshEditMode(OrderEnsureActivity.this);
        }
    };

    /**
     * 更新编辑状态
     */
    public static void refreshEditMode(OrderEnsureActivity activity) {
        activity.updateTitleRight();
        OrderEnsureWorkTypeAdapter workTypeAdapter = activity.workTypeAdapter;
        // The adapter's editable flag follows editMode, and every row is rebound so the change
        // shows at once.
        workTypeAdapter.editable = activity.editMode;
        workTypeAdapter.notifyDataSetChanged();
        activity.siteManager.setOptionsEnabled(activity.editMode);
        OrderServiceSelect serviceSelect = activity.serviceSelect;
        boolean editMode = activity.editMode;
        AppHelper.setVisibility(serviceSelect.editLay, editMode ? View.VISIBLE : View.GONE);
        serviceSelect.setChildrenEnabled(serviceSelect, editMode);
    }


    /**
     * 应用到右边
     */
    public final void updateTitleRight() {
        if (state == 6) {
            if (editMode) {
                initTitle();
                if (titleView != null) {
                    titleView.setRightTitle("保存");
                }
            } else {
                initTitle();
                if (titleView != null) {
                    titleView.setRightTitle("编辑");
                }
            }
        }
    }

    /**
     * 请求数据
     */
    public final void loadOrderDetails() {
        showEmptyState();
        orderPresenter.getOrderDetails(orderId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void showError(String code, String msg) {
                        // A server error shows its message and switches to the error state view.
                        AppUtils.showToast(msg);
                        OrderEnsureActivity.this.showErrorState();
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        Bean result = (Bean) bean;
                        // data is cast to OrderDetails. A null result skips all binding but still
                        // clears the loading state at the end of this handler.
                        orderDetails = (OrderDetails) result.data;
                        if (orderDetails != null) {
                            // status is parsed with parseIntSafe. Any other status redirects, and
                            // the return keeps the rest of this handler from binding a finishing
                            // activity.
                            if (AppHelper.parseIntSafe(orderDetails.status) != 5 && AppHelper.parseIntSafe(orderDetails.status) != 6) {
                                OrderDetailsActivity.start(OrderEnsureActivity.this, orderId);
                                finish();
                                return;
                            }
                            companyId = orderDetails.company_id;
                            OrderCommonHead head = OrderEnsureActivity.this.head;
                            head.setData(orderDetails);
                            // The header's extra layout is forced visible and its divider hidden.
                            AppHelper.setVisibility(head.extraLayout, View.VISIBLE);
                            AppHelper.setVisibility(head.dividerView, View.GONE);
                            // contactRow copies dividerView's visibility, which was just set to
                            // GONE, so the contact row follows the divider.
                            View operateLay = head.dividerView;
                            if (operateLay != null) {
                                AppHelper.setVisibility(head.contactRow, operateLay.getVisibility());
                            }
                            AppHelper.setText(orderSnTv, String.format("订单编号：%s", orderDetails.order_sn));
                            // createtime is multiplied by 1000 as a long, treating it as seconds
                            // and passing milliseconds to formatDate.
                            AppHelper.setText(publishTv, String.format("发单时间：%s", AppHelper.formatDate(orderDetails.createtime * 1000L,
                                    "yyyy年MM月dd日  HH:mm:ss")));
                            AppHelper.setText(totalMoneyTv1, "￥" + orderDetails.total_money);
                            AppHelper.setText((TextView) findViewById(R.id.totalMoneyTv2), "￥" + orderDetails.total_money);
                            AppHelper.setText((TextView) findViewById(R.id.platformMoneyAlreadyTv), "￥" + orderDetails.now_pay_money);
                            // The remaining amount is the absolute gap between total and paid,
                            // e.g. total 500 and paid 200 show 300. totalMoneyTv shows the paid
                            // amount itself.
                            AppHelper.setText((TextView) findViewById(R.id.platformRemainMoneyTv), "￥" + Math.abs(orderDetails.total_money - orderDetails.now_pay_money));
                            AppHelper.setText(totalMoneyTv, "￥" + orderDetails.now_pay_money);
                            // The free text is appended on a new line only when reason_txt is
                            // non-empty; otherwise only reason is shown.
                            String txt = AppHelper.isNotEmpty(orderDetails.reason_txt) ? orderDetails.reason + "\n" + orderDetails.reason_txt
                                    : orderDetails.reason;
                            AppHelper.setText(returnBackReasonTv, txt);

                            WorkerTreatment treatment1 = OrderEnsureActivity.this.treatment;
                            OrderDetails orderDetails1 = orderDetails;
                            // Copies the names and the four extra amounts into the shared
                            // treatment. The flags below are only ever set to true here, never
                            // cleared.
                            if (orderDetails1 != null && treatment1 != null) {
                                treatment1.serviceCompanyName = orderDetails1.company_name;
                                treatment1.orderName = orderDetails1.title;
                                treatment1.liveRmb = orderDetails1.live_money;
                                treatment1.trafficRmb = orderDetails1.tra_money;
                                treatment1.eatRmb = orderDetails1.meal_money;
                                treatment1.otherRmb = orderDetails1.oth_money;

                                String subsidyStr = orderDetails1.subsidy;
                                // subsidy is matched by digit: containing "3" sets isLive and
                                // containing "1" sets isEat, so "1,3" sets both. This reads the
                                // same form of string that save builds.
                                if (!TextUtils.isEmpty(subsidyStr)) {
                                    if (subsidyStr.contains("3")) {
                                        treatment1.isLive = true;
                                    }
                                    if (subsidyStr.contains("1")) {
                                        treatment1.isEat = true;
                                    }
                                }
                                // Any non-empty company_id turns the service option on.
                                if (AppHelper.isNotEmpty(orderDetails1.company_id)) {
                                    treatment1.serviceRl = true;
                                }

                                // all is the sum of the four extras and is added once per work day
                                // in each row's total below, e.g. meal 20, lodging 30, traffic 10
                                // and other 0 give 60.
                                double all = treatment1.eatRmb + treatment1.liveRmb + treatment1.trafficRmb + treatment1.otherRmb;
                                treatment1.all = all;
                                // site_manager is set by the first work type whose text contains
                                // 现场管理; entries with empty text are skipped.
                                for (OrderWorkerInfo workerInfo : orderDetails1.order_worktype) {
                                    if (AppHelper.isEmpty(workerInfo.work_type_text)) {
                                        continue;
                                    }
                                    if (workerInfo.work_type_text.contains("现场管理")) {
                                        treatment1.site_manager = true;
                                        break;
                                    }
                                }
                            }

                            OrderEnsureWorkTypeAdapter adapter = workTypeAdapter;
                            if (adapter != null) {
                                List<OrderWorkerInfo> data = orderDetails.order_worktype;
                                WorkerTreatment treatment = OrderEnsureActivity.this.treatment;
                                // items is created if missing and emptied before refilling, so a
                                // reload replaces rows instead of appending to them.
                                if (adapter.items == null) {
                                    adapter.items = new ArrayList<>();
                                }
                                if (AppHelper.isNotEmpty(adapter.items)) {
                                    adapter.items.clear();
                                }
                                if (!AppHelper.isEmpty(data)) {
                                    for (OrderWorkerInfo workerInfo : data) {
                                        WorkTypeItem item;
                                        if (workerInfo == null) {
                                            item = null;
                                        } else {
                                            item = new WorkTypeItem();
                                            item.id = workerInfo.id;
                                            item.title = workerInfo.work_type_text;
                                            item.icon = workerInfo.icon;
                                            item.hour_money = workerInfo.hou_money;
                                            item.order_id = workerInfo.order_id;
                                            WorkOrderInfo orderInfo = new WorkOrderInfo();
                                            // work_date is "start-end", work_time is "HH:mm-HH:mm,HH:mm-HH:mm"
                                            String workDate = workerInfo.work_date;
                                            if (!TextUtils.isEmpty(workDate)) {
                                                // Both parts go through AppUtils.parseDate. A date
                                                // without a second part, or a missing date or time
                                                // string, leaves the row with a null orderInfo, and
                                                // such rows are dropped below.
                                                String[] dates = workDate.split("-");
                                                if (dates != null && dates.length >= 2) {
                                                    orderInfo.mStart = AppUtils.parseDate(dates[0]);
                                                    orderInfo.mEnd = AppUtils.parseDate(dates[1]);
                                                    String workTime = workerInfo.work_time;
                                                    if (!TextUtils.isEmpty(workTime)) {
                                                        // Each comma-separated range becomes one WorkerTime
                                                        // keyed by its index. For example,
                                                        // "08:00-12:00,13:30-17:30" gives key 0 for 8:00 to
                                                        // 12:00 and key 1 for 13:30 to 17:30.
                                                        String[] times = workTime.split(",");
                                                        if (times != null && times.length >= 1) {
                                                            for (int i = 0; i < times.length; i++) {
                                                                String[] range = times[i].split("-");
                                                                String[] start = range[0].split(":");
                                                                int startHour = Integer.parseInt(start[0]);
                                                                int startMinute = Integer.parseInt(start[1]);
                                                                String[] end = range[1].split(":");
                                                                int endHour = Integer.parseInt(end[0]);
                                                                int endMinute = Integer.parseInt(end[1]);
                                                                WorkerTime time = new WorkerTime(startHour, startMinute, endHour,
                                                                        endMinute);
                                                                orderInfo.mWorkerTimeMap.put(i, time);
                                                            }
                                                            // These fields are copied only once the time string
                                                            // has been split; rmb, reward_money and mDescribe
                                                            // are stored as strings by concatenation.
                                                            orderInfo.workerYear = workerInfo.work_year;
                                                            orderInfo.workerNumber = workerInfo.nums;
                                                            orderInfo.rmb = "" + workerInfo.hou_money;
                                                            orderInfo.reward_money = "" + workerInfo.reward_money;
                                                            orderInfo.mDescribe = "" + workerInfo.work_detail;
                                                            String restDate = workerInfo.rest_date;
                                                            if (AppHelper.isNotEmpty(restDate)) {
                                                                // Rest days are comma-separated and parsed as
                                                                // yyyy-MM-dd. Entries that fail to parse are logged
                                                                // and skipped, and restListNew is set only if at
                                                                // least one entry parses.
                                                                String[] restDates = restDate.split(",");
                                                                ArrayList<CalendarEntity> restList = new ArrayList<>();
                                                                if (restDates.length > 0) {
                                                                    for (String dateStr : restDates) {
                                                                        CalendarEntity entity = new CalendarEntity();
                                                                        Date date;
                                                                        if (dateStr != null) {
                                                                            try {
                                                                                // A new SimpleDateFormat is built for each entry and
                                                                                // uses the device's default locale and time zone.
                                                                                date = new SimpleDateFormat("yyyy-MM-dd")
                                                                                        .parse(dateStr);
                                                                            } catch (ParseException e) {
                                                                                e.printStackTrace();
                                                                                date = null;
                                                                            }
                                                                        } else {
                                                                            date = null;
                                                                        }
                                                                        entity.date = date;
                                                                        if (date != null) {
                                                                            restList.add(entity);
                                                                        }
                                                                    }
                                                                }
                                                                if (AppHelper.isNotEmpty(restList)) {
                                                                    orderInfo.restListNew = restList;
                                                                }
                                                            }
                                                        } else {
                                                            orderInfo = null;
                                                        }
                                                    } else {
                                                        orderInfo = null;
                                                    }
                                                } else {
                                                    orderInfo = null;
                                                }
                                            } else {
                                                orderInfo = null;
                                            }
                                            // price * days * hours plus daily extras; internal staff cost nothing
                                            double money;
                                            // Days come from OrderUtils.getWorkDays and hours from
                                            // AppUtils.getWorkHours over the time map. For
                                            // example, rmb "30", 5 days and 8 hours give 30*5*8 =
                                            // 1200, and all 20 adds 20*5 = 100 for 1300. A
                                            // negative result is clamped to 0, and a missing rmb
                                            // or date gives 0.
                                            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.rmb)) {
                                                double price = AppHelper.parseDoubleSafe(orderInfo.rmb);
                                                Date startDate = orderInfo.mStart;
                                                Date endDate = orderInfo.mEnd;
                                                if (startDate != null && endDate != null) {
                                                    int days = OrderUtils.getWorkDays(orderInfo);
                                                    double hours = AppUtils.getWorkHours(orderInfo.mWorkerTimeMap);
                                                    double total = price * days * hours;
                                                    if (treatment != null) {
                                                        total += treatment.all * days;
                                                    }
                                                    money = 0.0;
                                                    if (total < 0.0) {
                                                        total = 0.0;
                                                    }
                                                    if (!orderInfo.isInternalStaff) {
                                                        money = total;
                                                    }
                                                } else {
                                                    money = 0.0;
                                                }
                                            } else {
                                                money = 0.0;
                                            }
                                            // The amount is stored as allRmb, which save later
                                            // sends as sin_money.
                                            if (orderInfo != null) {
                                                orderInfo.allRmb = money;
                                            }
                                            item.orderInfo = orderInfo;
                                            // work_type is stored as a string by concatenation.
                                            // Rows whose title contains 现场管理 are flagged
                                            // isManager, and the site-manager No listener removes
                                            // rows with that flag.
                                            item.work_type = workerInfo.work_type + "";
                                            item.work_type_child = workerInfo.work_type_child;
                                            if (AppHelper.isNotEmpty(item.title) && item.title.contains("现场管理")) {
                                                item.isManager = true;
                                            }
                                        }
                                        // Only rows with a parsed orderInfo reach the adapter,
                                        // after updateOrderInfo has been applied to them.
                                        if (item.orderInfo != null) {
                                            adapter.updateOrderInfo(item);
                                            adapter.items.add(item);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // The three option views receive the same treatment object.
                            // refreshEditMode runs between them so the adapter, site manager and
                            // service selector reflect the current editMode.
                            extraEditView.setData(OrderEnsureActivity.this.treatment);
                            refreshEditMode(OrderEnsureActivity.this);
                            siteManager.setData(OrderEnsureActivity.this.treatment);
                            serviceSelect.bindData(OrderEnsureActivity.this.treatment, selectedFriends, new OrderEnsureClearListener(OrderEnsureActivity.this));
                        }

                        // Also reached when data is null, so the loading state is cleared in that
                        // case too; only the redirect above skips it.
                        OrderEnsureActivity.this.hideDataState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the state view is
                        // switched.
                        super.onError(e);
                        OrderEnsureActivity.this.showDataState();
                    }
                });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_order_ensurev2;
    }

    /**
     * 更新总报酬
     */
    public final void updateTotalMoney() {
        double dtotalMoney = OrderUtils.calculateTotalMoney(workTypeAdapter.items, treatment);
        AppHelper.setText(totalMoneyTv1, "￥" + dtotalMoney);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1000 is handled. The returned bean replaces
        // hour_money and orderInfo on every row with the same id. When isSelectManager is true,
        // the bean is also appended as a new row.
        if (requestCode == 100 && resultCode == 1000) {
            WorkTypeItem item = (WorkTypeItem) data.getSerializableExtra("bean");
            boolean isSelectManager = data.getBooleanExtra("isSelectManager", false);
            if (workTypeAdapter != null) {
                List<WorkTypeItem> values = workTypeAdapter.items;
                if (values != null && values.size() > 0) {
                    for (WorkTypeItem value : values) {
                        // Rows are matched with equals on id, so each row's id must be non-null.
                        if (value.id.equals(item.id)) {
                            value.hour_money = item.hour_money;
                            value.orderInfo = item.orderInfo;
                        }
                    }
                }
                if (isSelectManager) {
                    workTypeAdapter.items.add(item);
                }
                workTypeAdapter.notifyDataSetChanged();
                updateTotalMoney();
            }
        }
    }

    /**
     * Handles the three bottom buttons bound by ButterKnife.
     */
    @OnClick({R.id.btnPublish, R.id.btnService, R.id.confirmBtn})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnPublish) {
            // Reasons are fetched on first use; later presses reuse sendBackList and open the
            // dialog directly.
            if (AppHelper.isEmpty(sendBackList)) {
                loadSendBackReasons();
            } else {
                showSendBackDialog();
            }
        } else if (id == R.id.btnService) {
            OrderPayActivity.startWithMode(this, orderId, true, null, null);
        } else if (id == R.id.confirmBtn) {
            // Unsaved edits block confirmation until the draft is saved.
            if (editMode) {
                ToastUtils.showShortToast(this, "请先保存再确定");
                return;
            }
            // With the service option on, the order is confirmed through confirmOrder. Otherwise
            // the user goes to OrderPayActivity, the same target as the service button.
            if (treatment.serviceRl) {
                showWaitDialog();
                HashMap<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                RetrofitProvider.instance.getApiService().confirmOrder(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PutOrderSuccessObserver(this));
            } else {
                OrderPayActivity.startWithMode(this, orderId, true, null, null);
            }
        }
    }

    /**
     * 显示退回
     */
    public final void showSendBackDialog() {
        sendBackDialog = new SendBackDialog(this);
        List<SendBackBean> list = sendBackList;
        BaseQuickAdapter adapter = sendBackDialog.adapter;
        if (adapter != null) {
            // The adapter's data is cleared before copying so reasons are not doubled. addAll
            // reads sendBackList, which the button handler only passes here once AppHelper.isEmpty
            // reports it non-empty.
            adapter.getData().clear();
            sendBackDialog.adapter.getData().addAll(list);
            sendBackDialog.adapter.notifyDataSetChanged();
        }
        sendBackDialog.clickListener = new BaseDialog.OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, int id) {
                if (id == R.id.right) {
                    SendBackDialog backDialog = sendBackDialog;
                    SendBackDialog.SendBackAdapter reasonAdapter = backDialog.adapter;
                    SendBackBean bean = null;
                    // bean stays null, and nothing is sent, when no reason is selected, when 其他 is
                    // chosen with empty text, or when the dialog has no adapter or edit field.
                    if (reasonAdapter != null && backDialog.edit != null) {
                        SendBackBean selected = reasonAdapter.selected;
                        if (AppHelper.isEmpty(selected)) {
                            ToastUtils.showShortToast(backDialog.activity, "请选择退回原因");
                        } else if (TextUtils.equals(selected.title, "其他")
                                && AppHelper.isEmpty(backDialog.edit.getText().toString())) {
                            ToastUtils.showShortToast(backDialog.activity, "请填写退回原因");
                        } else {
                            String reasonText = backDialog.edit.getText().toString();
                            // The title slot of this SendBackBean carries the typed text, which is
                            // sent as reason_txt next to the reason id.
                            bean = new SendBackBean(selected.id, reasonText);
                        }
                    }
                    if (bean == null) {
                        return;
                    }
                    showWaitDialog();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("order_id", orderId);
                    params.put("reason", bean.id);
                    params.put("reason_txt", bean.title);
                    RetrofitProvider.instance.getApiService().refuseOrder(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RefundResultObserver(OrderEnsureActivity.this));
                }
            }
        };
        sendBackDialog.show();
    }

    /**
     * Finishes the screen on a pay_success broadcast; initContent registers it and onDestroy
     * unregisters it.
     */
    public class PayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("pay_success".equals(action)) {
                // 取消当前界面
                OrderEnsureActivity.this.finish();
            }
        }
    }

    /**
     * 加载退回理由列表
     */
    public final void loadSendBackReasons() {
        // Fetches the send-back reasons under the wait dialog and passes the result to
        // OrderEnsureListSubscriber with this activity.
        showWaitDialog();
        RetrofitProvider.instance.getApiService().getReasonList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderEnsureListSubscriber(this));
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(WorkTypeItem itemFromRefresh) {
        workTypeAdapter.updateOrderInfo(itemFromRefresh);
        workTypeAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(WorkerChoiceItem item) {
        // Replaces the selected-worker list with the event's list and shows it in the service
        // selector; the event is ignored before the adapter exists.
        if (item != null && workTypeAdapter != null) {
            selectedFriends = item.selectFriends;
            if (serviceSelect != null) {
                serviceSelect.setFriendList(selectedFriends);
            }
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(WorkerTreatment itemFromRefresh) {
    }

    @Override
    public void initContent() {
        initTitle();
        if (titleView != null) {
            titleView.setHeadTitle("订单详情");
        }
        orderId = getIntent().getStringExtra("orderID");
        // state defaults to -1 when absent, which matches no case in the switch below.
        state = getIntent().getIntExtra("state", -1);
        // Returning here leaves payReceiver null, so onDestroy's null check skips unregistering
        // it.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showToast("订单信息位空");
            finish();
            return;
        }
        if (payReceiver == null) {
            payReceiver = new PayReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("pay_success");
        OrderEnsureActivity.this.registerReceiver(payReceiver, filter);
        EventBus.getDefault().register(this);
        DebugLog.log("mState=" + state);
        // The extra-cost editor starts hidden and read-only; the title button's first click in
        // state 6 shows it.
        extraEditView.setShowEdit(false);
        extraEditView.setEditable(false);
        // State 5 shows the order info and the first bottom bar, with a blank, inert right title
        // button. State 6 shows the return reason and the second bottom bar, with the right button
        // wired to saveOrEditListener. Other states change no layout.
        switch (state) {
            case 5: {
                AppHelper.setVisibility(orderInfoLay, View.VISIBLE);
                AppHelper.setVisibility(returnBackReasonLay, View.GONE);
                AppHelper.setVisibility(bottomLay1, View.VISIBLE);
                AppHelper.setVisibility(bottomLay2, View.GONE);
                initTitle();
                if (titleView != null) {
                    TextView rightBtn = titleView.rightButton;
                    if (rightBtn != null) {
                        rightBtn.setText("");
                        OrderUtils.setDrawable(titleView.rightButton, 0);
                        titleView.rightButton.setOnClickListener(null);
                    }
                }
                break;
            }
            case 6: {
                AppHelper.setVisibility(orderInfoLay, View.GONE);
                AppHelper.setVisibility(returnBackReasonLay, View.VISIBLE);
                AppHelper.setVisibility(bottomLay1, View.GONE);
                AppHelper.setVisibility(bottomLay2, View.VISIBLE);
                initTitle();
                if (titleView != null) {
                    titleView.setRightClick(saveOrEditListener);
                }
                // editMode starts false, so this sets the initial 编辑 label.
                updateTitleRight();
                break;
            }
            default:
                break;
        }
        DebugLog.log("recyclerView = " + mRv);
        orderPresenter = new OrderApi();
        // A single-column grid, so the rows stack as a list.
        mRv.setLayoutManager(new GridLayoutManager(this, 1));
        workTypeAdapter = new OrderEnsureWorkTypeAdapter(this);
        mRv.setAdapter(workTypeAdapter);
        // Any change in the extra-cost editor recomputes the displayed total.
        extraEditView.setOnListener(new OrderExtraEdit.OnChangeListener() {
            @Override
            public void onChanged() {
                updateTotalMoney();
            }
        });
        serviceSelect.setOnPopListener(new OrderServiceSelect.OnPopListener() {
            @Override
            public void onClear() {
                // agentCompanies acts as a cache. When it is empty, the companies are requested
                // under the wait dialog and the result goes to OrderEnsureObserver; otherwise the
                // company dialog opens at once.
                if (AppHelper.isEmpty(agentCompanies)) {
                    showWaitDialog();
                    RetrofitProvider.instance.getApiService().getAgentCompanies()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OrderEnsureObserver(OrderEnsureActivity.this));
                } else {
                    showCompanyDialog(OrderEnsureActivity.this);
                }
            }

            @Override
            public void onFriendListChanged(List<WorkerFriendChoiceItem> itemList) {
                // The selector's list replaces selectedFriends, which save later reads.
                selectedFriends = itemList;
            }
        });
        siteManager.setOnListener(new OrderSiteManager.SiteManagerListener() {
            @Override
            public void onSiteManagerYes() {
                // Yes opens the work type chooser with the manager flag; No removes every
                // isManager row and recomputes the total.
                WorkerTypeChoiceActivity.startWithId(OrderEnsureActivity.this, null, true);
            }

            @Override
            public void onSiteManagerNo() {
                List<WorkTypeItem> values = workTypeAdapter.items;
                if (values != null) {
                    // Rows are removed through the iterator so the list can shrink while it is
                    // walked without a ConcurrentModificationException.
                    Iterator<WorkTypeItem> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        WorkTypeItem next = iterator.next();
                        if (next.isManager) {
                            iterator.remove();
                        }
                    }
                    workTypeAdapter.notifyDataSetChanged();
                }
                updateTotalMoney();
            }
        });
        // Loading starts last, once every view, adapter and listener it uses is in place.
        loadOrderDetails();
    }

    /**
     * The dialog and its ServiceSelectListener are built once and reused. The company list is set
     * again on every show, so a later fetch is reflected.
     */
    public static void showCompanyDialog(OrderEnsureActivity activity) {
        if (activity.companyDialog == null) {
            activity.companyDialog = new CompanyDialog(activity);
            activity.companyDialog.clickListener = new ServiceSelectListener(activity);
        }
        activity.companyDialog.setCompanies(activity.agentCompanies);
        activity.companyDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus and receiver registrations in initContent.
        EventBus.getDefault().unregister(this);
        if (payReceiver != null) {
            unregisterReceiver(payReceiver);
        }
    }
}
