/*
 * Confirming asks the activity to request the consumer's permissions again through
 * requestPermissionsThen; cancel does nothing.
 */
package app.mvp.permission;

import com.app.baselib.mvp_base.ui.BaseActivity;

public class PermissionEnsureListener implements BaseActivity.PermissionCallback {

    public final BaseActivity.PermissionConsumer holder;

    public PermissionEnsureListener(BaseActivity.PermissionConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onEnsure() {
        holder.activity.requestPermissionsThen(holder.callback, holder.permissions);
    }

    @Override
    public void onCancel() {

    }
}
