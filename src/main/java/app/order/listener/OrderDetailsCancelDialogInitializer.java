/*
 * Sets up the cancel-order confirmation dialog of OrderDetailsActivity once its view is created.
 * The prompt text goes into tv02, sc_img dismisses the dialog through OrderDetailsDismissListener,
 * and tv01 confirms through OrderDetailsConfirmClickListener; both listeners are built around the
 * same activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import app.dialog.base.ViewCreatedListener;

/**
 * 订单详情取消订单dlg初始化
 */
public final class OrderDetailsCancelDialogInitializer implements ViewCreatedListener {

    public final OrderDetailsActivity activity;

    public OrderDetailsCancelDialogInitializer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View it) {
        OrderDetailsActivity dialogFragment = this.activity;
        // findViewById returns null when the inflated layout has no tv02, and setText would then
        // throw NullPointerException.
        AppCompatTextView text = it.findViewById(R.id.tv02);

        text.setText("您确定要取消订单吗？");

        it.findViewById(R.id.sc_img).setOnClickListener(new OrderDetailsDismissListener(dialogFragment));
        it.findViewById(R.id.tv01).setOnClickListener(new OrderDetailsConfirmClickListener(dialogFragment));
    }
}
