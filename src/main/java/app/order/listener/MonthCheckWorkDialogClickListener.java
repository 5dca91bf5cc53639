/*
 * For each tap on MonthCheckWorkAllActivity, a new view binder is paired with a dialog builder.
 * The created dialog is stored in activity.loader and then shown through the activity's fragment
 * manager.
 */
package app.order.listener;

import android.view.View;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import com.app.baselib.R;
import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

import java.util.Objects;

/**
 * Each click builds and shows a new dialog, with its view bound by MonthCheckWorkViewBinder.
 */
public final class MonthCheckWorkDialogClickListener implements View.OnClickListener {
    public final  MonthCheckWorkAllActivity activity;

    @Override
    public final void onClick(View v) {
      MonthCheckWorkAllActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // The binder is wrapped in NullSafeViewDelegate, and the builder gets that delegate when it
      // creates the dialog.
      MonthCheckWorkViewBinder binder = new MonthCheckWorkViewBinder(activity);
      ConfigDialogBuilder builder = new ConfigDialogBuilder();
      builder.setLayout(R.layout.delete_friend_dialog);
      builder.setSize( 0,0.8f);
      // The dialog is kept in activity.loader so other code on the activity can reach the open
      // dialog. A second tap replaces that reference with the newer dialog.
      BaseDialog dialogFragment = activity.loader = builder.create(new NullSafeViewDelegate(binder));

      // The dialog is a fragment, so it needs the support fragment manager. It is shown under the
      // tag WorkCode.
      androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
      ((ConfigDialogFragment) dialogFragment).show(manager, "WorkCode");
    }

    public MonthCheckWorkDialogClickListener(MonthCheckWorkAllActivity activity) {
      this.activity = activity;
    }
}
