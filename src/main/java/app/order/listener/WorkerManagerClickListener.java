/*
 * Wires the buttons of a dialog once its view exists. Cancel gets WorkerManagerCancelListener, and
 * confirm gets WorkerManagerConfirmListener along with the confirm_et input view itself, not its
 * current text.
 */
package app.order.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import java.util.Objects;

public final class WorkerManagerClickListener implements ViewCreatedListener {
    public final  WorkerManagerActivity activity;

    @Override
    public final void onViewCreated(View v) {
      WorkerManagerActivity activity = this.activity;
      Objects.requireNonNull(activity);

      // These lookups need the inflated dialog view, so they run in onViewCreated and not when the
      // dialog is built.
      AppCompatEditText inputView = v.findViewById(R.id.confirm_et);
      v.findViewById(R.id.cancel_view).setOnClickListener(new WorkerManagerCancelListener(activity));
      v.findViewById(R.id.confirm_view).setOnClickListener(new WorkerManagerConfirmListener(activity,inputView));
    }

    public WorkerManagerClickListener(WorkerManagerActivity workerManagerActivity) {
     activity=workerManagerActivity;
    }
}
