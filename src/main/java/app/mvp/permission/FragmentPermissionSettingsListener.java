/*
 * Handles the fragment's settings tip dialog: the left button cancels through permissionListener
 * and the right button opens system settings.
 */
package app.mvp.permission;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.app.baselib.R;

import app.dialog.BaseDialog;

public class FragmentPermissionSettingsListener implements BaseDialog.OnDialogClickListener {

    public final BaseFragment fragment;

    public FragmentPermissionSettingsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, int ID) {
        if (ID == R.id.left && fragment.permissionListener != null) {
            fragment.permissionListener.onCancel();
        } else if (ID == R.id.right) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
                // The fragment starts the activity, so the result with code 2 returns to
                // BaseFragment.onActivityResult and then reJudgePermission. On API 23 and above,
                // the URI targets this app's details page.
                fragment.startActivityForResult(intent, 2);
            } else {
                Intent intent = new Intent("android.settings.SETTINGS");
                fragment.startActivityForResult(intent, 2);
            }
        }
    }


}
