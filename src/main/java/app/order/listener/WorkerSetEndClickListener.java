/*
 * Opens the worker setup screen's date dialog for the end field by calling showDateDialog with the
 * key "endType", after writing a debug log line.
 */
package app.order.listener;

import android.view.View;

import app.util.DebugLog;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import java.util.Objects;

public final class WorkerSetEndClickListener implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public WorkerSetEndClickListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WorkerSetActivity activity = this.activity;
        // Throws NullPointerException when built with a null activity, before logging.
        Objects.requireNonNull(activity);
        DebugLog.log("被点击了22");
        activity.showDateDialog("endType");
    }
}
