package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

/**
 * Fills the leave-while-editing confirmation dialog and wires its two buttons to dismiss or cancel
 * handlers.
 */
public final class OrderPayBackDialogListener implements ViewCreatedListener {
    private final OrderPayActivity activity;

    public OrderPayBackDialogListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View v) {
        ((AppCompatTextView) v.findViewById(2131297299)).setText("您在编辑用工信息，是否确定返回？");
        // Each button gets a new listener holding the same activity, so both act on that
        // activity's dialog state.
        v.findViewById(2131296528).setOnClickListener(new OrderPayDismissClickListener(this.activity));
        v.findViewById(2131297298).setOnClickListener(new OrderPayCancelListener(this.activity));
    }
}
