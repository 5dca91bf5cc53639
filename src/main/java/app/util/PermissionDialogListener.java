/*
 * Handles the rationale dialog's two buttons by passing them to the helper's current permission
 * callback: the left button cancels and the right button confirms.
 */
package app.util;

import android.app.Dialog;

import com.app.baselib.R;
import com.app.baselib.mvp_base.ui.BaseActivity;

import app.dialog.BaseDialog;

public class PermissionDialogListener implements BaseDialog.OnDialogClickListener {
    public final PhotoPickerHelper helper;

    public PermissionDialogListener(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }

    @Override
    public void onClick(Dialog dialog, int i) {
        if (i == R.id.left) {
            // The callback is read at click time, so it is the listener stored by the latest
            // rationale denial; when none is set, taps do nothing.
            BaseActivity.PermissionCallback permissionCallback = this.helper.permissionListener;
            if (permissionCallback != null) {
                permissionCallback.onCancel();
            }
        } else if (i == R.id.right) {
            BaseActivity.PermissionCallback permissionCallback = this.helper.permissionListener;
            if (permissionCallback != null) {
                permissionCallback.onEnsure();
            }
        }
    }
}
