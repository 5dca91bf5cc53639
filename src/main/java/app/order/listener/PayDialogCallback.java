/*
 * Handles clicks in the payment password dialog for OrderPayActivity. It checks the password held
 * in activity.defaultText and makes sure a login exists. It then builds the payOrder parameters
 * from the order id, the chosen PayMode, the optional project and the selected coupons. The
 * request runs off the main thread, and OrderPayResultCallback receives the reply along with
 * payMode and extra.
 */
package app.order.listener;

import android.app.Dialog;
import android.text.TextUtils;

import app.dialog.BaseDialog;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppHelper;
import app.util.AppUtils;
import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.PayMode;
import com.app.baselib.dialog.PayDialogNew;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaltedor.zhongzhilian.q.R;

public final class PayDialogCallback implements BaseDialog.OnDialogClickListener {
    public final OrderPayActivity activity;

    public final PayDialogNew dialog;

    public final PayMode payMode;

    public final String extra;

    @Override
    public final void onClick(Dialog dialog, int i) {
        OrderPayActivity activity = this.activity;
        Dialog dialog2 = this.dialog;
        PayMode payMode = this.payMode;
        String extra = this.extra;
        Objects.requireNonNull(activity);

        // Only the password button is handled; any other id from the dialog does nothing.
        switch (i) {
            case R.id.pay_pwd_dialog_btn:
                // A null, empty or shorter-than-six password shows the enter-password toast and
                // keeps the dialog open.
                if (!TextUtils.isEmpty(activity.defaultText)
                        && activity.defaultText.length() >= 6) {
                    // The pay dialog closes before the login check, so when there is no login the
                    // user sees only the toast.
                    dialog2.dismiss();
                    String pwd = activity.defaultText;

                    if (activity.loginInfo == null) {
                        AppUtils.showToast("暂无用户信息");
                        return;
                    }
                    activity.showWaitDialog();

                    String orderId = activity.orderId;

                    // pay_type is the numeric payType of the mode picked in the method list.
                    int index = payMode.payType;
                    String projects = activity.mode;

                    CouponBean coupon = activity.coupon;

                    // mapOf seeds the map through the presenter with order_id; the other fields
                    // are added after it.
                    HashMap params = StringBuilderUtils.mapOf(
                            activity.presenter, "order_id", orderId);
                    params.put("pay_type", index);
                    params.put("paypassword", pwd);

                    // no stage is passed for this payment, so this never adds one
                    if (!TextUtils.isEmpty(null)) {
                        params.put("stage", null);
                    }

                    // project is sent only when activity.mode is non-empty.
                    if (!TextUtils.isEmpty(projects)) {
                        params.put("project", projects);
                    }

                    // Coupons are sent only when a coupon exists and its select list is non-empty.
                    // Each selected coupon becomes one {"id": ...} object in selection order, so
                    // two coupons give [{"id":a},{"id":b}] as one string.
                    if (coupon != null && AppHelper.isNotEmpty(coupon.getSelectList())) {
                        JSONArray array = new JSONArray();
                        for (CouponBean temp : coupon.getSelectList()) {
                            JSONObject js = new JSONObject();
                            try {
                                js.put("id", temp.getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            array.put(js);
                        }

                        params.put("coupon_ids", array.toString());
                    }

                    // The call runs on the io scheduler and reports on the main thread.
                    // bindToLifecycle ties it to the activity's lifecycle.
                    RetrofitProvider.instance.getApiService().payOrder(params)
                            .compose(activity.bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OrderPayResultCallback(activity, payMode, extra));
                } else {
                    AppUtils.showToast("请输入支付密码");
                }
                break;
        }
    }

    public PayDialogCallback(OrderPayActivity orderPayActivity,
                             PayDialogNew payDialogNew,
                             PayMode payMode,
                             String extra) {
        activity = orderPayActivity;
        dialog = payDialogNew;
        this.payMode = payMode;
        this.extra=extra;
    }
}
