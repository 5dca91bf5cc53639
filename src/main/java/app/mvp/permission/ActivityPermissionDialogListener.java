/*
 * Maps the tips dialog's buttons to the activity's permissionListener: the left button calls
 * onCancel and the right button calls onEnsure.
 */
package app.mvp.permission;

import android.app.Dialog;

import com.app.baselib.R;
import com.app.baselib.mvp_base.ui.BaseActivity;

import app.dialog.BaseDialog;

public class ActivityPermissionDialogListener implements BaseDialog.OnDialogClickListener {
    public final BaseActivity activity;

    public ActivityPermissionDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int ID) {
        // Clicks do nothing when no listener is set or the id matches neither button.
        if (ID == R.id.left && activity.permissionListener != null) {
            activity.permissionListener.onCancel();
        } else if (ID == R.id.right && activity.permissionListener != null) {
            activity.permissionListener.onEnsure();
        }
    }


}
