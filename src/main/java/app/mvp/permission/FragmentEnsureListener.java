/*
 * Rationale confirm re-runs the fragment's requestPermission with the consumer's callback and
 * permissions; cancel does nothing.
 */
package app.mvp.permission;

import com.app.baselib.mvp_base.ui.BaseActivity;

public class FragmentEnsureListener implements BaseActivity.PermissionCallback {

    public final BaseFragment.PermissionConsumer holder;

    public FragmentEnsureListener(BaseFragment.PermissionConsumer holder) {
        this.holder = holder;
    }

    @Override
    public void onEnsure() {
        holder.fragment.requestPermission(holder.callback, holder.permissions);
    }

    @Override
    public void onCancel() {

    }
}
