/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which Retrofit builds a
 * client whose methods each send one request and hand it back as an RxJava Observable. Most calls
 * are form-encoded POSTs that take all their parameters from one string map. A few send a prebuilt
 * JSON body, a few put one integer query on a GET, and a few POST with no parameters at all. Each
 * method declares its response as Bean, BeanList or BeanNewList around a typed payload; no state
 * is kept here, and the relative paths resolve against the base URL set where the client is built.
 */
package app.net;

import com.app.baselib.bean.AddKfBean;
import com.app.baselib.bean.AgentCompany;
import com.app.baselib.bean.ApplyOrderItem;
import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.BankCard;
import com.app.baselib.bean.BankCardAdd;
import com.app.baselib.bean.CompanyInfo;
import com.app.baselib.bean.CompanyPosition;
import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.EnterUserDetails;
import com.app.baselib.bean.Evaluate;
import com.app.baselib.bean.EvaluateInfo;
import com.app.baselib.bean.EvaluateInfoResult;
import com.app.baselib.bean.FeedbackBean;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.ImageBean;
import com.app.baselib.bean.InvitationItem;
import com.app.baselib.bean.InviteEntity;
import com.app.baselib.bean.InvoiceBean;
import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.MessageCheckList;
import com.app.baselib.bean.MonthlyBill;
import com.app.baselib.bean.MothCode;
import com.app.baselib.bean.MyFriend;
import com.app.baselib.bean.MyInvoice;
import com.app.baselib.bean.MyInvoiceAdd;
import com.app.baselib.bean.NetDBean;
import com.app.baselib.bean.NetHomeQyBean;
import com.app.baselib.bean.NetKeHuBean;
import com.app.baselib.bean.NetWorkDetailsType;
import com.app.baselib.bean.OrderDetails;
import com.app.baselib.bean.OrderItem;
import com.app.baselib.bean.OrderMsgBean;
import com.app.baselib.bean.PayAllBean;
import com.app.baselib.bean.PayBean;
import com.app.baselib.bean.PayRecordBean;
import com.app.baselib.bean.PayRecordItemBean;
import com.app.baselib.bean.PositionUser;
import com.app.baselib.bean.RecordNameItem;
import com.app.baselib.bean.ReduceDetail;
import com.app.baselib.bean.ReportTime;
import com.app.baselib.bean.Resume;
import com.app.baselib.bean.RmbToBank;
import com.app.baselib.bean.SendBackBean;
import com.app.baselib.bean.Structure;
import com.app.baselib.bean.TakeOut;
import com.app.baselib.bean.TakeOutInfo;
import com.app.baselib.bean.TransferBean;
import com.app.baselib.bean.UserHomeData;
import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.VersionUpdate;
import com.app.baselib.bean.Wallet;
import com.app.baselib.bean.WorkApplyAdoptItem;
import com.app.baselib.bean.WorkDetails;
import com.app.baselib.bean.WorkDetailsItem;
import com.app.baselib.bean.WorkDetailsOrder;
import com.app.baselib.bean.WorkDetailsOrderDataItem;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkerChoice;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerManager;
import com.app.baselib.bean.WorkerYear;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanList;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.NothingBean;
import com.app.baselib.bean.locationInfo;
import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.bean.MessageTag;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The methods are independent and impose no call order. Each returned Observable makes its request
 * when subscribed, so two subscriptions send two requests.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("index/getuserhxinfo")
    Observable<BeanList<AccountMsg>> getImAccount(@FieldMap Map<String, String> map);

    /**
     * Returns a single PayAllBean wrapped in Bean, whereas getOrderExpenditures on
     * "wallet/order_expenditure" returns a BeanList of PayRecordBean.
     */
    @FormUrlEncoded
    @POST("wallet/expenditure")
    Observable<Bean<PayAllBean>> getExpenditure(@FieldMap Map<String, String> map);

    /**
     * For the many Bean<String> methods such as this one, the payload stays a raw string and is
     * not parsed into a type, so callers act only on the wrapper.
     */
    @FormUrlEncoded
    @POST("enterpriseuser/setbind")
    Observable<Bean<String>> bindEnterpriseUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("auths/enterprisesave")
    Observable<Bean<String>> saveEnterpriseAuth(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/index")
    Observable<Bean<UserHomeData>> getUserHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterpriseuser/details")
    Observable<Bean<EnterUserDetails>> getEnterpriseUserDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("systemidentity/getlist")
    Observable<Bean<PositionUser>> getPositionList(@FieldMap Map<String, String> map);

    /**
     * The int is added to the URL as a query, so type 2 requests index/getCompanyList?type=2 and
     * no body is sent.
     */
    @GET("index/getCompanyList")
    Observable<Bean<NetHomeQyBean>> getCompanyList(@Query("type") int type);

    /**
     * Like the other order actions, this takes its order identifiers only through the field map;
     * nothing here checks which keys are present.
     */
    @FormUrlEncoded
    @POST("order/cancelorder")
    Observable<Bean<String>> cancelOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/offline_bills")
    Observable<Bean<String>> getOfflineBills(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/resetpwd")
    Observable<Bean<String>> resetPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterprise/invoice")
    Observable<Bean<InvoiceBean>> getInvoice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/order_expenditure")
    Observable<BeanList<PayRecordBean>> getOrderExpenditures(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/addevaluate")
    Observable<Bean<EvaluateInfoResult>> addEvaluate(@FieldMap Map<String, String> map);

    @POST("enterpriseuser/getClient")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<String>> getClients(@Body RequestBody body);

    /**
     * Shares the item type WorkApplyAdoptItem with getWorktypeApplyList, which reads
     * "order/order_worktype_apply" instead of the adopt endpoint.
     */
    @FormUrlEncoded
    @POST("order/order_worktype_adopt_apply")
    Observable<BeanNewList<WorkApplyAdoptItem>> getAdoptApplyList(@FieldMap Map<String, String> map);

    /**
     * Returns one ReportTime payload; examineMessage and setExamine post to other messagecheck
     * paths and return plain strings.
     */
    @FormUrlEncoded
    @POST("messagecheck/getWorkHoursConfirmDetails")
    Observable<Bean<ReportTime>> getWorkHoursConfirmDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterpriseuser/setleave_unused")
    Observable<Bean<String>> setLeaveUnused(@FieldMap Map<String, String> map);

    /**
     * Both excel export calls, this one and getMonthRecordsExcel, return the same MothCode payload
     * and differ only in path.
     */
    @FormUrlEncoded
    @POST("workrecords/excel_month_worktype_records")
    Observable<Bean<MothCode>> getMonthWorktypeRecordsExcel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("workrecords/excel_month_records")
    Observable<Bean<MothCode>> getMonthRecordsExcel(@FieldMap Map<String, String> map);

    /**
     * Another single-query GET; the type value is sent as ?type=N and the reply is one
     * TransferBean.
     */
    @GET("wallet/getTransfer")
    Observable<Bean<TransferBean>> getTransfer(@Query("type") int type);

    /**
     * Posts JSON to "order/add"; saveOrder posts JSON to "order/save", and both return only a
     * string payload.
     */
    @POST("order/add")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<String>> addOrder(@Body RequestBody body);

    @FormUrlEncoded
    @POST("common/version")
    Observable<Bean<VersionUpdate>> checkVersion(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("my/invitationlist")
    Observable<BeanNewList<InvitationItem>> getInvitationList(@FieldMap Map<String, String> map);

    /**
     * Returns a BeanList of locationInfo rather than a paged BeanNewList.
     */
    @FormUrlEncoded
    @POST("order/getaddress")
    Observable<BeanList<locationInfo>> getAddressList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("auths/enterpriseinfo")
    Observable<Bean<CompanyInfo>> getCompanyInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/evaluate")
    Observable<Bean<EvaluateInfo>> getEvaluateInfo(@FieldMap Map<String, String> map);

    /**
     * Returns a BeanNewList of OrderItem; getOrderDetails posts to "order/details" and returns a
     * single OrderDetails.
     */
    @FormUrlEncoded
    @POST("order/orderlist")
    Observable<BeanNewList<OrderItem>> getOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/details")
    Observable<Bean<OrderDetails>> getOrderDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/checkmoney")
    Observable<Bean<String>> checkMoney(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/refund")
    Observable<Bean<String>> refundOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterpriseuser/index")
    Observable<Bean<Structure>> getStructure(@FieldMap Map<String, String> map);

    /**
     * Both login calls, this one and login on "user/login", return LoginInfo, so either path
     * yields the same result type.
     */
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<Bean<LoginInfo>> loginByMobile(@FieldMap Map<String, String> map);

    @POST("order/save")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<String>> saveOrder(@Body RequestBody body);

    @FormUrlEncoded
    @POST("index/homecompany")
    Observable<Bean<HomeCompany>> getHomeCompany(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/amountinfo")
    Observable<Bean<TakeOutInfo>> getTakeOutInfo(@FieldMap Map<String, String> map);

    /**
     * JSON-body transfer; its string payload is the only typed result callers get.
     */
    @POST("wallet/accountTransferSave")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<String>> saveAccountTransfer(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mymessage/index")
    Observable<Bean<MessageTag>> getMessageTags(@FieldMap Map<String, String> map);

    /**
     * Shares NetDBean with getDayTrajectory on "workdetails/day_trajectory", so both replies parse
     * into one type.
     */
    @FormUrlEncoded
    @POST("workdetails/index")
    Observable<Bean<NetDBean>> getWorkDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("myfriend/delete")
    Observable<Bean<String>> deleteFriend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/amount")
    Observable<Bean<TakeOut>> getTakeOut(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/edituser")
    Observable<Bean<String>> editUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/withdraw")
    Observable<Bean<RmbToBank>> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("auths/getauthmessage")
    Observable<Bean<AuthInfo>> getAuthInfo(@FieldMap Map<String, String> map);

    /**
     * One of only two JSON-body methods here with a typed payload, the other being
     * addEnterpriseUserJson.
     */
    @POST("enterpriseuser/getFrameInfo")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<NetKeHuBean>> getFrameInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST("user/changemobile")
    Observable<Bean<String>> changeMobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("my/bankdel")
    Observable<Bean<String>> deleteBankCard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mymessage/order_message")
    Observable<BeanNewList<OrderMsgBean>> getOrderMessages(@FieldMap Map<String, String> map);

    @POST("order/reasonlist")
    Observable<Bean<SendBackBean>> getReasonList();

    /**
     * Both addDepartment and addUserPosition return a CompanyPosition, on "systemdepartment/add"
     * and "userposition/add".
     */
    @FormUrlEncoded
    @POST("systemdepartment/add")
    Observable<Bean<CompanyPosition>> addDepartment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("messagecheck/toexamine")
    Observable<Bean<String>> examineMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("workdetails/month_trajectory_company")
    Observable<Bean<WorkDetails>> getMonthTrajectory(@FieldMap Map<String, String> map);

    /**
     * The payload is typed Object, so any JSON shape in the data part is accepted and callers
     * should rely only on the wrapper; settleCompany and confirmOrder do the same.
     */
    @FormUrlEncoded
    @POST("order/order_refuse")
    Observable<Bean<Object>> refuseOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_worktype_reduce")
    Observable<Bean<String>> reduceWorktype(@FieldMap Map<String, String> map);

    /**
     * Returns one WorkDetailsOrder, while getWorkCheckList returns a BeanList of
     * WorkDetailsOrderDataItem.
     */
    @FormUrlEncoded
    @POST("workrecords/com_month_worktype_statistics")
    Observable<Bean<WorkDetailsOrder>> getMonthWorktypeStatistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/getHistoricalRecords")
    Observable<BeanList<RecordNameItem>> getHistoricalRecords(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/applylist")
    Observable<BeanNewList<ApplyOrderItem>> getApplyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/getmycouponlist")
    Observable<BeanNewList<CouponBean>> getCouponList(@FieldMap Map<String, String> map);

    /**
     * Posts to "order/friendlist", the same path as getFriendChoiceList, which reads the reply as
     * WorkerFriendChoiceItem instead of MyFriend.
     */
    @FormUrlEncoded
    @POST("order/friendlist")
    Observable<BeanNewList<MyFriend>> getFriendList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterprise/adduser")
    Observable<Bean<String>> addEnterpriseUser(@FieldMap Map<String, String> map);

    /**
     * Returns a single BankCard payload inside Bean; deleteBankCard and addBankCard post to
     * "my/bankdel" and "userbank/add".
     */
    @FormUrlEncoded
    @POST("my/banklist")
    Observable<Bean<BankCard>> getBankList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("apply/index")
    Observable<BeanNewList<MessageCheckList>> getApplyMessages(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("work/checklist")
    Observable<BeanList<WorkDetailsOrderDataItem>> getWorkCheckList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("sms/send")
    Observable<Bean<String>> sendSms(@FieldMap Map<String, String> map);

    /**
     * Returns a plain List of WorkDetailsItem inside Bean, not a BeanList; getCalendar on
     * "workdetails/calendar" returns the same shape.
     */
    @FormUrlEncoded
    @POST("workdetails/calendar_company")
    Observable<Bean<List<WorkDetailsItem>>> getCompanyCalendar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("system/addfeedback")
    Observable<Bean<FeedbackBean>> addFeedback(@FieldMap Map<String, String> map);

    /**
     * No-argument POST with an empty body, for the reason given at getReasonList.
     */
    @POST("comcompany/list")
    Observable<Bean<AgentCompany>> getAgentCompanies();

    @FormUrlEncoded
    @POST("wallet/repayment_bills")
    Observable<Bean<String>> getRepaymentBills(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterpriseuser/unbind")
    Observable<Bean<String>> unbindEnterpriseUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/index")
    Observable<Bean<HomeBean>> getHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("myinvoice/index")
    Observable<BeanNewList<MyInvoice>> getMyInvoices(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/company_settled")
    Observable<Bean<Object>> settleCompany(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/determine")
    Observable<Bean<Object>> confirmOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/cancelaccount")
    Observable<Bean<String>> cancelAccount(@FieldMap Map<String, String> map);

    /**
     * Returns a BeanNewList of WorkerChoice; selection screens may also use getFriendChoiceList.
     */
    @FormUrlEncoded
    @POST("enterpriseuser/getEnterpriseUserList")
    Observable<BeanNewList<WorkerChoice>> getEnterpriseUsers(@FieldMap Map<String, String> map);

    /**
     * Same path as getFriendList; only the declared item type differs.
     */
    @FormUrlEncoded
    @POST("order/friendlist")
    Observable<BeanNewList<WorkerFriendChoiceItem>> getFriendChoiceList(@FieldMap Map<String, String> map);

    /**
     * GET with one int query, returning a List of ImageBean inside Bean.
     */
    @GET("startup/index")
    Observable<Bean<List<ImageBean>>> getStartupImages(@Query("type") int type);

    @FormUrlEncoded
    @POST("wallet/index")
    Observable<Bean<Wallet>> getWallet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/userinfo")
    Observable<Bean<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_worktype_detail")
    Observable<Bean<WorkerManager>> getWorktypeDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("userposition/add")
    Observable<Bean<CompanyPosition>> addUserPosition(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_reduce_detail")
    Observable<Bean<ReduceDetail>> getReduceDetail(@FieldMap Map<String, String> map);

    /**
     * Returns a PayBean; withdraw on "wallet/withdraw" returns a RmbToBank.
     */
    @FormUrlEncoded
    @POST("wallet/recharge")
    Observable<Bean<PayBean>> recharge(@FieldMap Map<String, String> map);

    /**
     * Both this and readOrderMessage return NothingBean, so they give only the wrapper's status.
     */
    @FormUrlEncoded
    @POST("mymessage/del_order_message")
    Observable<Bean<NothingBean>> deleteOrderMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("userbank/add")
    Observable<Bean<BankCardAdd>> addBankCard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("messagecheck/setexamine")
    Observable<Bean<String>> setExamine(@FieldMap Map<String, String> map);

    /**
     * JSON post to "enterpriseuser/add", separate from the form-encoded addEnterpriseUser on
     * "enterprise/adduser"; only this one returns an AddKfBean.
     */
    @POST("enterpriseuser/add")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<AddKfBean>> addEnterpriseUserJson(@Body RequestBody body);

    @FormUrlEncoded
    @POST("index/addfriend")
    Observable<Bean<String>> addFriend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("workdetails/calendar")
    Observable<Bean<List<WorkDetailsItem>>> getCalendar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/applyresume")
    Observable<Bean<Resume>> applyResume(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("enterpriseuser/edituser")
    Observable<Bean<String>> editEnterpriseUser(@FieldMap Map<String, String> map);

    /**
     * JSON-body edit returning a plain string; getFrameInfo reads from the same enterpriseuser
     * group.
     */
    @POST("enterpriseuser/frame_edit")
    @Headers({"Content-Type: application/json"})
    Observable<Bean<String>> editFrame(@Body RequestBody body);

    @FormUrlEncoded
    @POST("order/order_worktype_apply")
    Observable<BeanNewList<WorkApplyAdoptItem>> getWorktypeApplyList(@FieldMap Map<String, String> map);

    /**
     * getRanking, getAward and getInvitation are all parameterless POSTs that return the same
     * InviteEntity type from different paths.
     */
    @POST("index/ranking")
    Observable<Bean<InviteEntity>> getRanking();

    @FormUrlEncoded
    @POST("myinvoice/add")
    Observable<Bean<MyInvoiceAdd>> addInvoice(@FieldMap Map<String, String> map);

    /**
     * Wraps MyFriend in BeanList, whereas getFriendList wraps the same item type in BeanNewList.
     */
    @FormUrlEncoded
    @POST("myfriend/search")
    Observable<BeanList<MyFriend>> searchFriends(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("mymessage/read_order_message")
    Observable<Bean<NothingBean>> readOrderMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_sendmessage")
    Observable<Bean<String>> sendOrderMessage(@FieldMap Map<String, String> map);

    /**
     * Payment-password calls, this one and setPayPassword, take their values only through the
     * field map and return string payloads.
     */
    @FormUrlEncoded
    @POST("user/verify_paypwd")
    Observable<Bean<String>> verifyPayPassword(@FieldMap Map<String, String> map);

    @POST("index/award")
    Observable<Bean<InviteEntity>> getAward();

    @FormUrlEncoded
    @POST("order/workyearlist")
    Observable<BeanNewList<WorkerYear>> getWorkYears(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/login")
    Observable<Bean<LoginInfo>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_delay")
    Observable<Bean<String>> delayOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("workrecords/com_month_worktype")
    Observable<Bean<NetWorkDetailsType>> getMonthWorktype(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_no_apply")
    Observable<Bean<String>> noApply(@FieldMap Map<String, String> map);

    /**
     * Deletion on "apply/applydetele", a spelling that must be kept exactly because it is part of
     * the request URL.
     */
    @FormUrlEncoded
    @POST("apply/applydetele")
    Observable<Bean<String>> deleteApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("workdetails/day_trajectory")
    Observable<Bean<NetDBean>> getDayTrajectory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/setpaypassword")
    Observable<Bean<String>> setPayPassword(@FieldMap Map<String, String> map);

    @POST("index/getinvitation")
    Observable<Bean<InviteEntity>> getInvitation();

    @FormUrlEncoded
    @POST("index/getbanner")
    Observable<BeanNewList<HomeBanner>> getBanners(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("wallet/order_expenditure_details")
    Observable<Bean<PayRecordItemBean>> getExpenditureDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/identitylist")
    Observable<BeanNewList<WorkType>> getIdentityList(@FieldMap Map<String, String> map);

    /**
     * Returns the same InvoiceBean as getInvoice, on "enterprise/editinvoice" instead of
     * "enterprise/invoice".
     */
    @FormUrlEncoded
    @POST("enterprise/editinvoice")
    Observable<Bean<InvoiceBean>> editInvoice(@FieldMap Map<String, String> map);

    /**
     * The path "order/confrimapply" is kept as spelled, since any change alters the URL requested.
     */
    @FormUrlEncoded
    @POST("order/confrimapply")
    Observable<Bean<String>> confirmApply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/topay")
    Observable<Bean<String>> payOrder(@FieldMap Map<String, String> map);

    /**
     * Returns one MonthlyBill, unlike getOfflineBills and getRepaymentBills, which return plain
     * strings.
     */
    @FormUrlEncoded
    @POST("wallet/bills")
    Observable<Bean<MonthlyBill>> getBills(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("order/order_addpeople")
    Observable<Bean<String>> addPeople(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("my/evaluatelist")
    Observable<Bean<Evaluate>> getEvaluateList(@FieldMap Map<String, String> map);

    /**
     * Shares MessageTag with getMessageTags on "mymessage/index".
     */
    @FormUrlEncoded
    @POST("mymessage/order_new_message")
    Observable<Bean<MessageTag>> getNewOrderMessages(@FieldMap Map<String, String> map);
}
