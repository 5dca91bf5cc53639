/*
 * Fills the payment-mode dialog view once it is created. The amount label shows a fixed prefix
 * followed by the activity's calcPayMoney result, the title shows the order title, and the mode
 * label shows the mode's title. The pay button then gets a PayModeClickListener that reads the
 * amount label and passes on the same PayMode.
 */
package app.order.listener;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.PayMode;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

import app.dialog.base.ViewCreatedListener;
import app.text.StringBuilderUtils;

public final class PayModeItemBinder
  implements ViewCreatedListener {
    public final OrderPayActivity payActivity;
    public final PayMode payMode;

    public PayModeItemBinder(OrderPayActivity opa, PayMode payMode) {
        this.payActivity = opa;
        this.payMode = payMode;
    }

    @Override
    public final void onViewCreated(android.view.View v) {
        OrderPayActivity opa = this.payActivity;
        PayMode payMode = this.payMode;

        AppCompatTextView moneyView = v.findViewById(R.id.layout_pay_image);
        AppCompatTextView titleView = v.findViewById(R.id.layout_pay_title);
        AppCompatTextView dataView = v.findViewById(R.id.layout_pay_data);

        moneyView.setText(StringBuilderUtils.newBuilder("\uffe5").append(opa.calcPayMoney(opa.orderDetails)).toString());
        titleView.setText(opa.orderDetails.title);

        String title = payMode.title;
        // Only pay type 1 with wallet_1 present gets the wallet money added in parentheses; a
        // title T with money 20 gives T(20). Other modes keep the plain title.
        if (payMode.payType == 1 && opa.orderDetails.wallet_1 != null) {
            title = StringBuilderUtils.concat(StringBuilderUtils.concat(title, "("), opa.orderDetails.wallet_1.money, ")");
        }

        dataView.setText(title);
        // The amount view itself is passed on, not its text, so the click reads whatever the label
        // shows at click time.
        v.findViewById(R.id.layout_pay_button).setOnClickListener(new PayModeClickListener(opa, moneyView, payMode));
    }
}
