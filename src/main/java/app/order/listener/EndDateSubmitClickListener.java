/*
 * Forwards a tap to the activity's commitEndDate. The listener holds no state, so all checks and
 * saving happen in the activity.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.AddWorkerOrDayActivity;

public final class EndDateSubmitClickListener implements View.OnClickListener {
    public final  AddWorkerOrDayActivity activity;

    @Override
    public final void onClick(View v) {
      activity.commitEndDate();
    }

    public EndDateSubmitClickListener(AddWorkerOrDayActivity addWorkerOrDayActivity) {
      activity=addWorkerOrDayActivity;
    }
}
