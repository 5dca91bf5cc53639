/*
 * Fills the pay dialog for OrderPayActivity once its view is created. It shows the order total,
 * and when the order has a wallet_3 entry, it also shows that wallet's amount and its date with
 * the number of stages. The pay button gets a PayModeClickListener that carries the activity, the
 * amount view and the chosen PayMode.
 */
package app.order.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.text.StringBuilderUtils;
import app.dialog.base.ViewCreatedListener;

import com.app.baselib.bean.OrderWallet;
import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class PayModeViewBinder implements ViewCreatedListener {
    public final OrderPayActivity activity;
    public final PayMode payMode;

    public PayModeViewBinder(OrderPayActivity activity, PayMode payMode) {
        this.activity = activity;
        this.payMode = payMode;
    }

    @Override
    public final void onViewCreated(View view) {
        final OrderPayActivity act = activity;
        final PayMode item = payMode;

        final AppCompatTextView textMoney = (AppCompatTextView) view.findViewById(R.id.pay_rmb_app_tv);
        final TextView textSum = (AppCompatTextView) view.findViewById(R.id.pay_rmb_app_order_tv);
        final AppCompatTextView textTime = (AppCompatTextView) view.findViewById(R.id.pay_rmb_time_tv);

        // Amounts are shown as "￥" followed by the raw value; e.g. total_money 120.5 gives
        // "￥120.5".
        textSum.setText(StringBuilderUtils.newBuilder("￥").append(act.orderDetails.total_money).toString());
        final OrderWallet wallet = act.orderDetails.wallet_3;
        // Without wallet_3, the amount and time views keep the layout's own text, but the pay
        // button is still wired below.
        if (wallet != null) {
            textMoney.setText(StringBuilderUtils.newBuilder("￥").append(wallet.t_money).toString());
            StringBuilderUtils.setBuiltText(new StringBuilder().append(wallet.date).append("(共"), wallet.stages, "期)", textTime);
        }

        view.findViewById(R.id.pay_rmb_app_btn).setOnClickListener(new PayModeClickListener(act, textMoney, item));
    }
}
