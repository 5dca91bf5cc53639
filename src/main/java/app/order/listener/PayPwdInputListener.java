package app.order.listener;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

/**
 * Stores each finished password input on the activity.
 */
public final class PayPwdInputListener
  implements PayPwdEditText.PwdInputListener {
    public final OrderPayActivity activity;

    public PayPwdInputListener(OrderPayActivity opa) {
        this.activity = opa;
    }

    @Override
    public final void onFinish(String code) {
        // defaultText always holds the latest complete code that was entered.
        this.activity.defaultText = code;
    }
}
