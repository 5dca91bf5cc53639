/*
 * Opens the refund dialog on the order details screen. Each click builds a new dialog from the
 * refund_dialog layout, with a RefundDialogBinder wrapped in a NullSafeViewDelegate filling its
 * views. It then shows the dialog through the support fragment manager under the tag rd.
 */
package app.order.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public final class DeleteFriendClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public DeleteFriendClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity activity = this.activity;
        RefundDialogBinder binder = new RefundDialogBinder(activity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.refund_dialog);
        builder.setSize(0.0F, 0.8F);
        // refundDialog is overwritten on each click, so it points at the most recently built
        // dialog.
        BaseDialog dialog = activity.refundDialog = builder.create(new NullSafeViewDelegate(binder));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ((ConfigDialogFragment) dialog).show(fragmentManager, "rd");
    }
}
