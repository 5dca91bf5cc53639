package app.order.listener;

import android.view.View;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseConfigDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

import java.util.Objects;

/**
 * Each click builds and shows a new dialog, with its view bound by WorkCodeBinder.
 */
public final class MonthCheckWorkDialogClickListener implements View.OnClickListener {
    public final  MonthCheckWorkAllActivity activity;

    @Override
    public final void onClick(View v) {
      MonthCheckWorkAllActivity activity = this.activity;
      Objects.requireNonNull(activity);

      WorkCodeBinder binder = new WorkCodeBinder(activity);
      ConfigDialogBuilder builder = new ConfigDialogBuilder();
      builder.setLayoutId(R.layout.delete_friend_dialog);
      builder.setDimension( 0,0.8f);
      // The dialog is stored on the activity as loader before it is shown. The binder is wrapped
      // in NullSafeViewDelegate.
      BaseConfigDialog dialogFragment = activity.loader = builder.build(new NullSafeViewDelegate(binder));

      // The dialog is shown under the tag "WorkCode".
      c.m.a.g_2 manager = activity.getSupportFragmentManager();
      ((ConfigDialogFragment) dialogFragment).show(manager, "WorkCode");
    }

    public MonthCheckWorkDialogClickListener(MonthCheckWorkAllActivity activity) {
      this.activity = activity;
    }
}
