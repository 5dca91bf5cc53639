/*
 * Shows a success dialog once the take-out request succeeds. A ConfigDialogBuilder is set up with
 * the put_success layout and a size of 0 by 0.8, and a TakeOutViewListener wrapped in a
 * NullSafeViewDelegate sets up the dialog's views. The created dialog is stored in the activity's
 * presenter field and shown with the tag "put". The wait dialog is hidden when the request ends.
 */
package app.user.listener;

import com.app.baselib.R;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;

public class TakeOutResultCallback extends BaseObserver {
    public final TakeOutActivity activity;

    public TakeOutResultCallback(TakeOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean result) {

        TakeOutActivity activity = this.activity;
        TakeOutViewListener takeOutDialog = new TakeOutViewListener(activity);
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.put_success);
        builder.setSize(0.0f, 0.8f);
        BaseDialog dialog = activity.presenter = builder.create(new NullSafeViewDelegate(takeOutDialog));
        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ((ConfigDialogFragment) dialog).show(supportFragmentManager, "put");
    }
}
