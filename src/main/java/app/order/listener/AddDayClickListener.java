/*
 * Opens the delay-date picker as a bottom sheet when tapped. A DelayDateDialogBinder fills in the
 * dialog's views, and the created dialog is stored on the activity so the dialog's own listeners
 * can close it later.
 */
package app.order.listener;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

public final class AddDayClickListener implements View.OnClickListener {

    public final WorkerManagerActivity activity;

    public AddDayClickListener(WorkerManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        WorkerManagerActivity mActivity = this.activity;
        //显示底部对话框
        DelayDateDialogBinder delegate = new DelayDateDialogBinder(mActivity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.delay_date_dialog);
        // A full-width dialog anchored to the bottom with a slide animation; kept in requestDisposableG for
        // later dismissal.
        builder.setSize(0.0F, 1.0F);
        builder.config.gravity = Gravity.BOTTOM;
        builder.setAnimation(R.style.base_dialog_anim_bottom);
        // The field is assigned before show is called, so requestDisposableG already points at
        // this dialog by the time any of its buttons can be tapped.
        BaseDialog dialog = mActivity.requestDisposableG = builder.create(delegate);
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        ((ConfigDialogFragment) dialog).show(fragmentManager, "AddDay");
    }
}
