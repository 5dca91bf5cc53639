/*
 * When an offline repayment succeeds, builds and shows a dialog from the put_order_success layout;
 * RepaymentSuccessDialogBinder fills its views through NullSafeViewDelegate. hideLoading closes
 * the wait dialog.
 */
package app.user.listener;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.dialog.base.DialogConfig;
import app.net.BaseObserver;
import com.app.baselib.R;
import com.app.baselib.bean.base.BaseBean;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

import java.util.Objects;

public class OfflineRepaymentSuccessCallback extends BaseObserver {
   public final RepaymentRMBOfflineActivity activity;

   public OfflineRepaymentSuccessCallback(RepaymentRMBOfflineActivity activity) {
      this.activity = activity;
   }

   @Override
   public void hideLoading() {
      this.activity.hideWaitDialog();
   }

   // shows the non-cancelable success dialog
   @Override
   public void onSuccess(BaseBean bean) {
      RepaymentRMBOfflineActivity activity = this.activity;
      Objects.requireNonNull(activity);
      RepaymentSuccessDialogBinder binder = new RepaymentSuccessDialogBinder(activity);
      ConfigDialogBuilder builder = new ConfigDialogBuilder();
      builder.setLayout(R.layout.put_order_success);
      DialogConfig config = builder.config;
      // Both cancel flags are set false on the builder's config before create reads it.
      config.cancelable = false;
      config.backCancelable = false;
      builder.setSize(0.0F, 0.8F);
      // The created dialog is kept in activity.presenter and cast back to ConfigDialogFragment so
      // it can be shown under the tag success through the activity's support fragment manager.
      activity.presenter = builder.create(new NullSafeViewDelegate(binder));
      ((ConfigDialogFragment)activity.presenter).show(activity.getSupportFragmentManager(), "success");
   }
}
