/*
 * Fills the order success dialog once its view is created: it sets a two-line success message on
 * the text view and binds the confirm button to OrderPayCloseListener for the same activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

public final class OrderPayDialogListener implements ViewCreatedListener {
    public final OrderPayActivity activity;

    @Override
    public final void onViewCreated(View view) {

        ((AppCompatTextView)view.findViewById(R.id.put_order_success_tv)).setText("发布成功\n请耐心等待！");
        view.findViewById(R.id.put_order_success_btn).setOnClickListener(new OrderPayCloseListener(activity));
    }

    public OrderPayDialogListener(OrderPayActivity activity) {

        this.activity = activity;
    }
}
