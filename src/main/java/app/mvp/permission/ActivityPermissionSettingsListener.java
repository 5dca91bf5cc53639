/*
 * Handles the activity's settings tip dialog: the left button cancels through permissionListener
 * and the right button opens system settings.
 */
package app.mvp.permission;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.app.baselib.R;
import com.app.baselib.mvp_base.ui.BaseActivity;

import app.dialog.BaseDialog;

public class ActivityPermissionSettingsListener implements BaseDialog.OnDialogClickListener {

    public final BaseActivity activity;

    public ActivityPermissionSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog, int ID) {
        if (ID == R.id.left && activity.permissionListener != null) {
            activity.permissionListener.onCancel();
        } else if (ID == R.id.right) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, the package URI opens this app's own details page; older
                // versions get the general settings screen. Request code 2 matches the code
                // BaseFragment treats as a return from settings.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent("android.settings.SETTINGS");
                activity.startActivityForResult(intent, 2);
            }
        }
    }


}
