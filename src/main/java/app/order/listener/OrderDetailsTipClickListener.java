/*
 * Opens the order-cancel dialog on the order details screen. The first click builds a
 * ConfigDialogFragment from the order_cancel_dialog layout, with an
 * OrderDetailsCancelDialogInitializer bound to the activity, and stores it in the activity's
 * cancelDialog. Every later click shows that stored instance again through the activity's support
 * FragmentManager under the tag "msg".
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;

public final class OrderDetailsTipClickListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsTipClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsActivity activity = this.activity;
        // the dialog is built once and reused
        if (activity.cancelDialog == null) {
            OrderDetailsCancelDialogInitializer dialogInitializer = new OrderDetailsCancelDialogInitializer(activity);
            ConfigDialogBuilder configDialogBuilder = new ConfigDialogBuilder();
            configDialogBuilder.setLayout(R.layout.order_cancel_dialog);
            configDialogBuilder.setSize(0.0F, 0.8F);
            DialogConfig dialogConfig = configDialogBuilder.config;
            // Both cancel flags are written into the builder's config before create() is called,
            // so the dialog is built with them already switched off.
            dialogConfig.backCancelable = false;
            dialogConfig.cancelable = false;
            activity.cancelDialog = configDialogBuilder.create(dialogInitializer);
        }
        BaseDialog baseDialog = activity.cancelDialog;
        // The fragment manager is fetched from the activity on every click, not stored with the
        // dialog.
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ((ConfigDialogFragment) baseDialog).show(supportFragmentManager, "msg");
    }
}
