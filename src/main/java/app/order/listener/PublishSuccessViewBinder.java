/*
 * Sets up the order-published dialog of OrderEnsureActivity: it writes the success message into
 * the dialog's text view and gives the button a PayCompleteClickListener, which closes the dialog,
 * broadcasts pay_success and finishes the activity.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;
import com.jaltedor.zhongzhilian.q.R;

public final class PublishSuccessViewBinder implements ViewCreatedListener {
    public final OrderEnsureActivity activity;

    public PublishSuccessViewBinder(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(View view) {
        final OrderEnsureActivity act=activity;

        ((AppCompatTextView) view.findViewById(R.id.put_order_success_tv)).setText("订单发布成功\n等待服务商接单！");
        view.findViewById(R.id.put_order_success_btn).setOnClickListener(new PayCompleteClickListener(act));
    }
}
