/*
 * Turns a server-prepared recharge order into a payment launch for the channel named by payType.
 * For wechat it copies the PayBean fields into a PayReq and sends it through the WeChat SDK. For
 * alipay it runs PayRunnable on a new thread, and for bank it passes the tn value to the UnionPay
 * SDK. An unrecognised payType, a null PayBean or an empty appid, order_info or tn launches
 * nothing and shows no message.
 */
package app.user.listener;

import android.text.TextUtils;

import com.app.baselib.bean.PayBean;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import app.net.BaseObserver;
import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Objects;

public class RechargePayCallback extends BaseObserver {

    private final RechargeActivity activity;
    /**
     * Compared by exact, case-sensitive string match against wechat, alipay and bank; at most one
     * branch can match.
     */
    private final String payType;

    public RechargePayCallback(RechargeActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Unchecked cast: a payload that is not a Bean<PayBean> throws ClassCastException before
        // any channel is tried.
        Bean<PayBean> response = (Bean<PayBean>) baseBean;
        PayBean payBean = response.data;

        if ("wechat".equals(payType)) {
            RechargeActivity act = activity;
            Objects.requireNonNull(act);
            if (payBean != null && !TextUtils.isEmpty(payBean.appid)) {
                // A fresh IWXAPI is created and the app id registered on every successful
                // response, before sendReq is called.
                IWXAPI api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq();
                request.appId = payBean.appid;
                request.partnerId = payBean.partnerid;
                request.prepayId = payBean.prepayid;
                request.packageValue = payBean.Package;
                request.nonceStr = payBean.noncestr;
                request.timeStamp = payBean.timestamp;
                request.sign = payBean.sign;
                api.sendReq(request);
            }
        }

        if ("alipay".equals(payType)) {
            RechargeActivity act = activity;
            Objects.requireNonNull(act);
            if (payBean != null && !TextUtils.isEmpty(payBean.order_info)) {
                // The runnable runs on a plain Thread rather than an Rx scheduler, so it is not
                // bound to the activity lifecycle and keeps running if the screen closes.
                Runnable alipayRunnable = new PayRunnable(act, payBean);
                Thread thread = new Thread(alipayRunnable);
                thread.start();
            }
        }

        if ("bank".equals(payType)) {
            RechargeActivity act = activity;
            Objects.requireNonNull(act);
            if (payBean != null && !TextUtils.isEmpty(payBean.tn)) {
                UPPayAssistEx.startPay(act, null, null, payBean.tn, "00");
            }
        }
    }
}
