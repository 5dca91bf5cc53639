package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

/**
 * Click handler that opens the time picker for the start of the third slot (index 2).
 */
public final class ThirdStartTimeClickListener
        implements View.OnClickListener {
    public final WorkerSetActivity activity;

    public ThirdStartTimeClickListener(WorkerSetActivity wsa) {
        this.activity = wsa;
    }

    @Override
    public final void onClick(android.view.View v) {
        // true selects the start time; index 2 must match ThirdEndTimeClickListener so both edit
        // the same slot.
        WorkerSetActivity ctx = this.activity;
        // Differs from ThirdEndTimeClickListener only in the final boolean.
        ctx.showTimeDialog(2, v, true);
    }
}
