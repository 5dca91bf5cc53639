/*
 * Click handler that only calls updateStructureVisibility on the add-worker screen and keeps no
 * state of its own.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class WorkerClickListener implements View.OnClickListener {

    public final MyStructureAddWorkerActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.updateStructureVisibility();
    }

    public WorkerClickListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }
}
