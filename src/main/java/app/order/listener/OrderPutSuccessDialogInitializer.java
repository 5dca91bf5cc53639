/*
 * Fills the order-published dialog of OrderPutActivity once its view exists: the success message
 * goes into put_order_success_tv, and put_order_success_btn gets a PaySuccessClickListener built
 * for the activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.ui.order.OrderPutActivity;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 发布订单成功dlg初始化
 */
public final class OrderPutSuccessDialogInitializer implements ViewCreatedListener {

    public final OrderPutActivity activity;

    public OrderPutSuccessDialogInitializer(OrderPutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View it) {
        OrderPutActivity dialogFragment = this.activity;
        AppCompatTextView text = it.findViewById(R.id.put_order_success_tv);
        // The "\n" splits the message over two lines.
        text.setText("订单发布成功\n等待服务商接单！");

        it.findViewById(R.id.put_order_success_btn).setOnClickListener(new PaySuccessClickListener(dialogFragment));
    }
}
