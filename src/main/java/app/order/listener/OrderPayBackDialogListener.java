/*
 * When the back-confirmation dialog on the order-pay screen is created, this sets its prompt text.
 * It wires the cancel button to OrderPayDismissClickListener and the location_btn button to
 * OrderPayCancelListener, which dismisses the dialog and finishes the activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class OrderPayBackDialogListener implements ViewCreatedListener {
    private final OrderPayActivity activity;

    public OrderPayBackDialogListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        ((AppCompatTextView) v.findViewById(R.id.location_msg_tv)).setText("您在编辑用工信息，是否确定返回？");
        v.findViewById(R.id.cancel_btn).setOnClickListener(new OrderPayDismissClickListener(this.activity));
        v.findViewById(R.id.location_btn).setOnClickListener(new OrderPayCancelListener(this.activity));
    }
}
