/*
 * Switches the worker set screen between two display modes when its button changes. Checking the
 * button clears hourlyRadio and shows the computed reward. Both checking and unchecking swap which
 * of rmbText, firstView, rewardText and secondView are visible.
 */
package app.order.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;
import app.util.AppHelper;
import app.common.OrderUtils;

public class WorkerSetModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkerSetActivity activity;
    public final View firstView;
    public final View secondView;

    public WorkerSetModeCheckListener(WorkerSetActivity activity, View firstView, View secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (activity.hourlyRadio.isChecked()) {
                activity.hourlyRadio.setChecked(false);
            }
            // The reward is computed from the shared static workOrderInfo and truncated to a whole
            // number, so 150.8 is shown as 150.
            double amount = OrderUtils.calculateReward(WorkerSetActivity.workOrderInfo);
            AppHelper.setText(activity.rewardText, String.valueOf((int) amount));
        }
        //Visibility
        AppHelper.setVisibility(activity.rmbText, isChecked ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE keeps the space of the hidden views, so the layout does not shift when the
        // mode flips.
        AppHelper.setVisibility(firstView, isChecked ? View.INVISIBLE : View.VISIBLE);
        AppHelper.setVisibility(activity.rewardText, isChecked ? View.VISIBLE : View.INVISIBLE);
        AppHelper.setVisibility(secondView, isChecked ? View.VISIBLE : View.INVISIBLE);
    }
}
