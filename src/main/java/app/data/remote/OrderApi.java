/*
 * Wraps the order-related endpoints. Each method copies its arguments into a fresh string-keyed
 * map under fixed parameter names and returns the API service's Observable, so nothing is sent
 * until the caller subscribes. Numeric arguments are turned into strings before they go in the
 * map.
 */
package app.data.remote;

import com.app.baselib.bean.ApplyOrderItem;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanList;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.locationInfo;

import app.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Has no shared state; callers may create as many instances as they like.
 */
public class OrderApi {

    /**
     * 订单详细
     */
    public Observable<Bean<OrderDetails>> getOrderDetails(String orderID) {
        // The order is identified only by "order_id"; the reply carries the whole detail bean.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderID);
        return RetrofitProvider.instance.getApiService().getOrderDetails(hashMap);
    }


    /**
     * 安排工人接口
     */
    public Observable<Bean<String>> assignApplies(String orderId, String worktypeId, String applyIds) {
        // applyIds is passed on as one string, unsplit, so any joining of several ids has to be
        // done by the caller.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("worktype_id", worktypeId);
        hashMap.put("apply_ids", applyIds);
        return RetrofitProvider.instance.getApiService().confirmApply(hashMap);
    }

    /**
     * 踢人接口
     */
    public Observable<Bean<String>> cancelApplies(String orderId, String worktypeId, String applyIds) {
        // Uses the same three keys as assignApplies but calls the noApply endpoint, so only the
        // endpoint tells arranging and removing apart.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("worktype_id", worktypeId);
        hashMap.put("apply_ids", applyIds);
        return RetrofitProvider.instance.getApiService().noApply(hashMap);
    }

    /**
     * 发送消息
     */
    public Observable<Bean<String>> sendOrderMessage(String orderId, String message) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("message", message);
        return RetrofitProvider.instance.getApiService().sendOrderMessage(hashMap);
    }

    /**
     * 修改结束日期接口
     */
    public Observable<Bean<String>> updateEndDate(String orderId, String worktypeId, String endDate) {
        // The date string goes under "enddate" without any formatting, so the caller has to supply
        // it in whatever format the server expects.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("worktype_id", worktypeId);
        hashMap.put("enddate", endDate);
        return RetrofitProvider.instance.getApiService().delayOrder(hashMap);
    }

    /**
     * 加人接口
     */
    public Observable<Bean<String>> confirmWorker(String orderId, String worktypeId, String applyIds) {
        // Same parameters as assignApplies, sent to the addPeople endpoint instead of
        // confirmApply.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_id", orderId);
        hashMap.put("worktype_id", worktypeId);
        hashMap.put("apply_ids", applyIds);
        return RetrofitProvider.instance.getApiService().addPeople(hashMap);
    }

    /**
     * 报名人员列表
     */
    public Observable<BeanNewList<ApplyOrderItem>> getPersonOrders(int page, String title, String identityPid, String status, int limit) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Page and limit are made into decimal strings by concatenation, e.g. page 2 and limit 10
        // become "2" and "10".
        hashMap.put("page", "" + page);
        hashMap.put("title", title);
        hashMap.put("identity_pid", identityPid);
        hashMap.put("status", status);
        hashMap.put("limit", "" + limit);
        return RetrofitProvider.instance.getApiService().getApplyList(hashMap);
    }

    /**
     * 历史地址
     */
    public Observable<BeanList<locationInfo>> getLocations() {
        // No filters are sent; the empty map just satisfies the endpoint's signature.
        return RetrofitProvider.instance.getApiService().getAddressList(new HashMap<String, String>());
    }

}
