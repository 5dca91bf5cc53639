/*
 * Builds and shows the dialog for the add-worker screen. It uses the base library's
 * order_about_dialog layout, with WorkerAddViewBinder wrapped in NullSafeViewDelegate as the
 * view-created hook. The dialog is stored in activity.dialog before it is shown with the
 * "my_structure" tag. WorkerAddClickListener later reads that field to dismiss it, so this
 * listener must run first.
 */
package app.user.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class ShowStructureDialogListener implements View.OnClickListener {
    public final MyStructureAddWorkerActivity activity;

    public ShowStructureDialogListener(final MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final MyStructureAddWorkerActivity activity = this.activity;
        final WorkerAddViewBinder viewBinder = new WorkerAddViewBinder(activity);
        final ConfigDialogBuilder dialogBuilder = new ConfigDialogBuilder();
        dialogBuilder.setLayout(R.layout.order_about_dialog);
        dialogBuilder.setSize(0.0f, 0.0f);
        final NullSafeViewDelegate createdListener = new NullSafeViewDelegate(viewBinder);
        final BaseDialog dialog = dialogBuilder.create(createdListener);
        activity.dialog = dialog;
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        final ConfigDialogFragment dialogFragment = (ConfigDialogFragment) dialog;
        dialogFragment.show(supportFragmentManager, "my_structure");
    }
}
