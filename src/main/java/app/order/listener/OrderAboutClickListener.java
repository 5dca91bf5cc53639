/*
 * Shows the order about dialog on the worker set screen. On first use it creates the dialog from
 * the order_about_dialog layout with a WorkerSetViewBinder and stores it in the activity's dialog
 * field. Later clicks reuse that instance and show it again through the support fragment manager
 * under the tag oder.
 */
package app.order.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

public final class OrderAboutClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public OrderAboutClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        WorkerSetActivity activity = this.activity;
        // Build the dialog once and reuse it afterwards
        if (activity.dialog == null) {
            WorkerSetViewBinder binder = new WorkerSetViewBinder(activity);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.order_about_dialog);
            builder.setSize(0.0F, 0.0F);
            activity.dialog = builder.create(new NullSafeViewDelegate(binder));
        }
        // The cast expects builder.create to return a ConfigDialogFragment, the same assumption
        // the other dialog listeners here make.
        ConfigDialogFragment dialog = (ConfigDialogFragment) activity.dialog;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, "oder");
    }
}
