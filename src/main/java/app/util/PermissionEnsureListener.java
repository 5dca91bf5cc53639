/*
 * Remembers a denied permission request so that the rationale dialog's confirm button can retry it
 * with the same runnable and permissions.
 */
package app.util;

import com.app.baselib.bean.MyRunnable;
import com.app.baselib.mvp_base.ui.BaseActivity;

public class PermissionEnsureListener implements BaseActivity.PermissionCallback {
    public final PhotoPickerHelper helper;
    public final MyRunnable runnable;
    public final String[] permissions;

    public PermissionEnsureListener(PhotoPickerHelper helper, MyRunnable runnable, String[] permissions) {
        this.helper = helper;
        this.runnable = runnable;
        this.permissions = permissions;
    }

    /**
     * Cancelling simply drops the request; the runnable's onFail was already called when the
     * denial arrived.
     */
    @Override
    public void onCancel() {
    }

    // asks for the same permissions again once the user confirms
    @Override
    public void onEnsure() {
        this.helper.requestPermissions(this.runnable, this.permissions);
    }
}
