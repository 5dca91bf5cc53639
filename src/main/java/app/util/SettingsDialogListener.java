/*
 * Handles the settings-hint dialog's buttons: the left button passes a cancel to the helper's
 * permission callback, and the right button opens system settings so the user can grant
 * permissions there.
 */
package app.util;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.app.baselib.R;
import com.app.baselib.mvp_base.ui.BaseActivity;

import app.dialog.BaseDialog;

public class SettingsDialogListener implements BaseDialog.OnDialogClickListener {
    public final PhotoPickerHelper helper;

    public SettingsDialogListener(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }

    @Override
    public void onClick(Dialog dialog, int i) {
        if (i == R.id.left) {
            // This is the listener stored by the latest rationale denial; if none is set, the tap
            // does nothing.
            BaseActivity.PermissionCallback permissionCallback = this.helper.permissionListener;
            if (permissionCallback != null) {
                permissionCallback.onCancel();
            }
        } else if (i == R.id.right) {
            Intent intent;
            // From API 23, where runtime permissions exist, this opens the app's own details page
            // by package name; older versions open the general settings screen.
            if (Build.VERSION.SDK_INT >= 23) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", this.helper.activity.getPackageName(), null));
            } else {
                intent = new Intent("android.settings.SETTINGS");
            }
            // Request code 2 marks the return from settings for the host activity.
            this.helper.activity.startActivityForResult(intent, 2);
        }
    }
}
