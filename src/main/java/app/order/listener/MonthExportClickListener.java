/*
 * Shows the confirmation dialog for the monthly attendance export when tapped.
 * MonthExportDialogBinder sets its message and buttons, and the dialog is stored in the activity's
 * workModel field before being shown under the tag "WorkCode".
 */
package app.order.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;

public final class MonthExportClickListener implements View.OnClickListener {

    public final MonthCheckWorkActivity activity;

    public MonthExportClickListener(MonthCheckWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        //弹出对话框显示提示
        MonthCheckWorkActivity mActivity = this.activity;
        MonthExportDialogBinder binder = new MonthExportDialogBinder(mActivity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.delete_friend_dialog);
        builder.setSize(0.0F, 0.8F);
        // The binder is wrapped in NullSafeViewDelegate before being given to the builder. The
        // size uses 0.8 here, where the full-width delay dialog uses 1.0.
        BaseDialog dialog = mActivity.workModel = builder.create(new NullSafeViewDelegate(binder));
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        ((ConfigDialogFragment) dialog).show(fragmentManager, "WorkCode");
    }
}
