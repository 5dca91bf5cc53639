/*
 * On click, asks WorkerSetActivity to show its date dialog, passing the key "endType" to mark what
 * the request is for.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * 选择 endType
 */
public final class WorkerSetEndTypeListener implements View.OnClickListener {

    public final WorkerSetActivity activity;

    public WorkerSetEndTypeListener(WorkerSetActivity compositeDisposable) {
        this.activity = compositeDisposable;
    }

    @Override
    public final void onClick(View it) {
        activity.showDateDialog("endType");
    }
}
