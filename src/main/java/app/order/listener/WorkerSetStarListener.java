/*
 * Opens WorkerSetActivity's date dialog by passing the starType key. The debug log only records
 * the tap.
 */
package app.order.listener;

import android.view.View;

import app.util.DebugLog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.Objects;

public final class WorkerSetStarListener implements View.OnClickListener {
    public final  WorkerSetActivity activity;

    @Override
    public final void onClick(View v) {
      WorkerSetActivity activity = this.activity;
      Objects.requireNonNull(activity);

      DebugLog.log("被点击了11");
      activity.showDateDialog("starType");
    }

    public WorkerSetStarListener(WorkerSetActivity activity) {
      this.activity = activity;
    }
}
