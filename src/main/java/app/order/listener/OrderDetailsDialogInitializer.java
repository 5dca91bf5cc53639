/*
 * Sets up the remark dialog of OrderDetailsActivity after its view is created: the quxiao button
 * closes it through OrderDetailsDismissClickListener, and the qued button goes to
 * OrderRemarkSubmitListener, which receives the et field itself rather than a copy of its current
 * text.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

import app.dialog.base.ViewCreatedListener;

/**
 * 备注dlg 初始化
 */
public final class OrderDetailsDialogInitializer implements ViewCreatedListener {

    public final OrderDetailsActivity activity;

    public OrderDetailsDialogInitializer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View it) {
        OrderDetailsActivity dialogFragment = this.activity;
        AppCompatEditText et = it.findViewById(R.id.et);
        it.findViewById(R.id.quxiao).setOnClickListener(new OrderDetailsDismissClickListener(dialogFragment));
        it.findViewById(R.id.qued).setOnClickListener(new OrderRemarkSubmitListener(dialogFragment, et));
    }
}
