/*
 * Checks and submits a new work order when the submit button is tapped. It reads the adapter's
 * WorkerTreatment and the activity's work types, and stops with a toast at the first failed check.
 * It then builds one OrderIdentityItem per sub-type that has order info and packs these, with
 * address, subsidy and company fields, into a JSON body. The body is sent to addOrder on the io
 * scheduler, and OrderSubmitObserver gets the result on the main thread, along with whether
 * payment is skipped.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.OrderIdentity;
import com.app.baselib.bean.OrderIdentityItem;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTreatment;
import com.google.gson.Gson;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;

import app.net.RetrofitProvider;
import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderPutSubmitListener implements View.OnClickListener {

    public final OrderPutActivity activity;

    public OrderPutSubmitListener(OrderPutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        OrderPutActivity mActivity = this.activity;
        WorkerTreatment treatment = mActivity.adapter.treatment;
        // Checks run in a fixed order and return at the first failure, so the user sees one
        // message at a time. The wait dialog only appears once every check has passed.
        if (treatment == null) {
            AppUtils.showToast("参数错误");
            return;
        }
        String orderName = treatment.orderName;
        if (TextUtils.isEmpty(orderName)) {
            AppUtils.showToast("请填写订单名称");
            return;
        }
        String address = treatment.address;
        if (TextUtils.isEmpty(address)) {
            AppUtils.showToast("请填写用工地点");
            return;
        }
        // The total is worked out here but only used later, in the zero-amount check and the
        // total_money field.
        double totalMoney = OrderUtils.calculateTotalMoney(mActivity.adapter.workTypes,
                mActivity.adapter.treatment);
        if (!OrderUtils.isStaffMixValid(mActivity.workTypes)) {
            AppUtils.showToast("内部员工和其他员工不能再一个订单内");
            return;
        }
        //全部为内部员工时不校验订单金额
        boolean skipPay = true;
        List<WorkType> workTypes = mActivity.workTypes;
        for (int i = 0; i < workTypes.size(); i++) {
            WorkType workType = workTypes.get(i);
            List<WorkTypeItem> list = workType.next_list;
            if (list != null) {
                int length2 = list.size();
                for (int j = 0; j < length2; j++) {
                    WorkTypeItem workTypeItem = list.get(j);
                    WorkOrderInfo workOrderInfo = workTypeItem.orderInfo;
                    if (workOrderInfo != null) {
                        skipPay = skipPay && workOrderInfo.isInternalStaff;
                    }
                }
            }
        }

        if (!skipPay && totalMoney <= 0.0) {
            AppUtils.showToast("订单金额为0");
            return;
        }

        if (!treatment.selectWay()) {
            AppUtils.showToast("请设置用工人群");
            return;
        }

        // Sub-types whose orderInfo is null get no row. Each remaining sub-type gives exactly one
        // row, keyed by the parent type id and its own id.
        ArrayList<OrderIdentityItem> identitys = new ArrayList<>();
        OrderIdentity orderIdentity = new OrderIdentity();
        if (workTypes != null && workTypes.size() > 0) {
            for (int i = 0; i < workTypes.size(); i++) {
                WorkType workType = workTypes.get(i);
                List<WorkTypeItem> workTypeItems = workType.next_list;
                if (workTypeItems == null) {
                    continue;
                }
                for (int j = 0; j < workTypeItems.size(); j++) {
                    WorkTypeItem workTypeItem = workTypeItems.get(j);
                    WorkOrderInfo orderInfo = workTypeItem.orderInfo;
                    if (orderInfo != null) {
                        OrderIdentityItem mOrder = new OrderIdentityItem();
                        mOrder.work_type = workType.id;
                        mOrder.work_type_child = workTypeItem.id;
                        mOrder.work_date = OrderUtils.getWorkDate(orderInfo);
                        // Numeric values are turned into strings with + "" so the server receives
                        // them as text.
                        mOrder.work_day = OrderUtils.getWorkDays(orderInfo) + "";
                        mOrder.work_time = OrderUtils.getWorkTime(orderInfo);
                        mOrder.work_year = orderInfo.workerYear;
                        mOrder.nums = orderInfo.workerNumber + "";
                        mOrder.hou_money = orderInfo.rmb;
                        mOrder.receive_money = orderInfo.jRmb;
                        mOrder.sin_money = orderInfo.allRmb + "";
                        mOrder.rest_date = OrderUtils.getRestDate(orderInfo);
                        mOrder.user_type = OrderUtils.getUserType(orderInfo);
                        mOrder.work_detail = orderInfo.mDescribe;
                        mOrder.reward_money = orderInfo.reward_money;
                        identitys.add(mOrder);
                    }
                }
            }
            orderIdentity.identitys = identitys;
        }

        // The wait dialog is closed again by OrderSubmitObserver.hideLoading.
        mActivity.showWaitDialog();
        // The identity list is serialised to a string and put into the outer object as a string
        // value. The server therefore receives identitys as JSON text nested inside JSON, not as
        // an array.
        String identityString = new Gson().toJson(orderIdentity);
        //补贴类型
        String orderNote = "";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", orderName);
            jsonObject.put("identitys", identityString);
            jsonObject.put("address_type", treatment.address_type);
            jsonObject.put("address", address);
            jsonObject.put("total_money", totalMoney + "");
            List<WorkerFriendChoiceItem> selectedFriends = mActivity.selectedFriends;
            // user_ids is always present, and is an empty string when no friends are selected.
            if (AppHelper.isNotEmpty(selectedFriends)) {
                String userIds = OrderUtils.getUserIds(selectedFriends);
                jsonObject.put("user_ids", userIds);
            } else {
                jsonObject.put("user_ids", "");
            }

            // Each optional region field is left out of the body entirely when it is empty, rather
            // than sent as an empty value.
            String provinceId = treatment.province_id;
            if (!TextUtils.isEmpty(provinceId)) {
                jsonObject.put("province_id", provinceId);
            }

            String cityId = treatment.city_id;
            if (!TextUtils.isEmpty(cityId)) {
                jsonObject.put("city_id", cityId);
            }

            String areaId = treatment.area_id;
            if (!TextUtils.isEmpty(areaId)) {
                jsonObject.put("area_id", areaId);
            }

            String addressId = treatment.address_id;
            if (!TextUtils.isEmpty(addressId)) {
                jsonObject.put("address_id", addressId);
            }

            //添加包餐包住
            if (treatment.isEat) {
                orderNote += "1,";
                jsonObject.put("meal_money", "0.0");
            } else {
                jsonObject.put("meal_money", treatment.eatRmb + "");
            }
            if (treatment.isLive) {
                orderNote += "3,";
                jsonObject.put("live_money", "0.0");
            } else {
                jsonObject.put("live_money", treatment.liveRmb + "");
            }
            jsonObject.put("tra_money", treatment.trafficRmb + "");
            jsonObject.put("oth_money", treatment.otherRmb + "");
            //截取最后一个","
            if (!TextUtils.isEmpty(orderNote)) {
                orderNote = orderNote.substring(0, orderNote.length() - 1);
            }
            jsonObject.put("subsidy", orderNote);
            // order_type is 1 when label equals the logged-in user's id, and 2 otherwise. With
            // serviceRl set, company_id is the label string in both cases. Otherwise it is 0 for
            // the user's own orders, or the label parsed as an int.
            if (APP.appCache.getLoginInfo().userinfo.id.equals(mActivity.label)) {
                jsonObject.put("order_type", 1);
                if (treatment.serviceRl) {
                    jsonObject.put("company_id", mActivity.label);
                } else {
                    jsonObject.put("company_id", 0);
                }
            } else {
                jsonObject.put("order_type", 2);
                if (treatment.serviceRl) {
                    jsonObject.put("company_id", mActivity.label);
                } else {
                    jsonObject.put("company_id", AppHelper.parseIntSafe(mActivity.label));
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed. The request still goes out with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }

        RequestBody param = RequestBody.create(
                jsonObject.toString(),
                MediaType.parse("application/json")
        );

        // bindToLifecycle ties the request to the activity's lifecycle. Work runs on the io
        // scheduler, and results return on the main thread so the observer can touch views.
        RetrofitProvider.instance.getApiService().addOrder(param)
                .compose(mActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new OrderSubmitObserver(
                                mActivity,
                                treatment,
                                skipPay
                        )
                );
    }
}
