/*
 * Sets up the refund confirmation dialog for OrderDetailsActivity. The left button closes the
 * dialog through RefundDialogDismissListener, and the right button goes ahead through
 * OrderDetailsCancelClickListener.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public final class RefundDialogBinder implements ViewCreatedListener {

    public final OrderDetailsActivity activity;

    public RefundDialogBinder(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewCreated(final View view) {
        OrderDetailsActivity mActivity = this.activity;

        //设置标题
        AppCompatTextView viewHeaderText = view.findViewById(R.id.text_header);
        viewHeaderText.setText("确认申请退款");
        view.findViewById(R.id.text_left).setOnClickListener(new RefundDialogDismissListener(mActivity));
        view.findViewById(R.id.text_right).setOnClickListener(new OrderDetailsCancelClickListener(mActivity));
    }
}
