/*
 * Runs a payment through the SDK's PayTask for the order string in payBean. The result map is sent
 * to the recharge screen's payHandler as a Message with what set to 1. payV2 blocks until the
 * payment flow returns, so this runnable has to run off the main thread.
 */
package app.user.listener;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.app.baselib.bean.PayBean;
import com.jaltedor.zhongzhilian.q.ui.user.RechargeActivity;

import java.util.Map;

public final class PayRunnable implements Runnable {
    public final RechargeActivity activity;
    public final PayBean payBean;

    public PayRunnable(RechargeActivity activity, PayBean payBean) {
        this.activity = activity;
        this.payBean = payBean;
    }

    @Override
    public final void run() {
        final RechargeActivity activity = this.activity;
        final PayBean payBean = this.payBean;
        final Activity node = activity;
        final PayTask payTask = new PayTask(node);
        String orderInfo = payBean.order_info;
        // true asks PayTask to show its own loading indicator during payment.
        final boolean showPayLoading = true;
        final Map<String, String> payResult = payTask.payV2(orderInfo, showPayLoading);
        Message message = new Message();
        message.what = 1;
        message.obj = payResult;
        activity.payHandler.sendMessage(message);
    }
}
