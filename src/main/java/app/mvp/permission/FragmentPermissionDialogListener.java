/*
 * Maps the fragment's rationale dialog buttons onto fragment.permissionListener: the left button
 * calls onCancel and the right button calls onEnsure.
 */
package app.mvp.permission;

import android.app.Dialog;

import com.app.baselib.R;

import app.dialog.BaseDialog;

public class FragmentPermissionDialogListener implements BaseDialog.OnDialogClickListener {

    public final BaseFragment fragment;

    public FragmentPermissionDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog, int ID) {
        // Clicks are ignored when no listener is set or the id is neither button.
        if (ID == R.id.left && fragment.permissionListener != null) {
            fragment.permissionListener.onCancel();
        } else if (ID == R.id.right && fragment.permissionListener != null) {
            fragment.permissionListener.onEnsure();
        }
    }


}
