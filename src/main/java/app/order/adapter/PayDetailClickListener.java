/*
 * Click listener that opens PayDetailActivity and puts the adapter's order details in the "order"
 * extra.
 */
package app.order.adapter;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.PayDetailActivity;

public class PayDetailClickListener implements View.OnClickListener {

    /**
     * When true, clicks on orders whose order_type is 2 are ignored.
     */
    public final boolean skipType2;
    public final OrderDetailAdapter orderHolder;

    public PayDetailClickListener(OrderDetailAdapter orderHolder, boolean b) {
        this.orderHolder = orderHolder;

        this.skipType2 = b;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the check uses whatever orderDetails the adapter holds then, not
        // what it held when the listener was built.
        if (orderHolder.orderDetails.order_type==2&&
                this.skipType2){
            return;
        }

        orderHolder.context.startActivity(new Intent(orderHolder.context, PayDetailActivity.class)
                .putExtra("order",orderHolder.orderDetails)
        );
    }
}
