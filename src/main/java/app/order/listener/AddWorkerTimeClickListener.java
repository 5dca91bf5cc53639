/*
 * Holds the AddWorkerOrDayActivity given to its constructor and answers a view click by looking up
 * the isAddTime flag on that activity's workerManager, opening no dialog or screen.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

/**
 * Click handler that, like AddTimeClickListener, only reads workerManager.isAddTime.
 */
public final class AddWorkerTimeClickListener implements View.OnClickListener {
    public final AddWorkerOrDayActivity activity;

    public AddWorkerTimeClickListener(AddWorkerOrDayActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        boolean isAddTime = activity.workerManager.isAddTime;


    }
}
