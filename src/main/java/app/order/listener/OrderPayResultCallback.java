package app.order.listener;

import android.content.Intent;

import app.net.BaseObserver;
import com.app.baselib.bean.PayMode;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayCodeActivity;

/**
 * Result of payOrder. Friend payment (pay type 2) opens the pay-code screen with the code the
 * server returns and the price shown in the pay dialog; the other modes show the success dialog.
 */
public class OrderPayResultCallback extends BaseObserver {
    public final OrderPayActivity activity;
    public final PayMode payMode;
    /**
     * Price text for the pay-code screen, passed on unchanged as the "rmb" extra.
     */
    public final String extra;

    public OrderPayResultCallback(OrderPayActivity activity, PayMode payMode, String extra) {
        this.activity = activity;
        this.payMode = payMode;
        this.extra = extra;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (payMode.payType == 2) {
            Intent intent = new Intent(activity, OrderPayCodeActivity.class);
            // For friend payment the response data must be the pay code string; the cast fails on
            // any other type.
            intent.putExtra("code", (String) ((Bean) bean).data);
            intent.putExtra("rmb", extra);
            activity.startActivity(intent);
            // The payment screen is finished, so going back from the code screen skips it.
            activity.finish();
        } else {
            OrderPayActivity.showSuccessDialog(activity);
        }
    }
}
