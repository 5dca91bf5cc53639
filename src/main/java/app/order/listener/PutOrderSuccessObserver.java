/*
 * Observes the put-order request on the order-confirm screen. A result that OrderUtils.isSuccess
 * accepts opens a success dialog bound by PublishSuccessViewBinder and stored in
 * activity.progressHelper. A non-success result opens nothing. The wait dialog is closed on both
 * error and completion.
 */
package app.order.listener;

import com.app.baselib.R;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.OrderEnsureActivity;

import app.common.OrderUtils;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PutOrderSuccessObserver implements Observer<Bean> {
    private final OrderEnsureActivity activity;

    public PutOrderSuccessObserver(OrderEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Bean bean) {
        if (OrderUtils.isSuccess(bean)) {
            PublishSuccessViewBinder listener = new PublishSuccessViewBinder(activity);
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.put_order_success);
            DialogConfig config = builder.config;
            // Both cancel flags are turned off for this dialog, so any way out has to come from
            // the views PublishSuccessViewBinder wires.
            config.cancelable = false;
            config.backCancelable = false;
            builder.setSize(0.0F, 0.8F);
            BaseDialog dialog = activity.progressHelper = builder.create(new NullSafeViewDelegate(listener));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            ((ConfigDialogFragment) dialog).show(fragmentManager, "order_s");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Closing the wait dialog here as well keeps it from staying up after a failed request.
        this.activity.hideWaitDialog();
    }

    @Override
    public void onComplete() {
        this.activity.hideWaitDialog();
    }
}
