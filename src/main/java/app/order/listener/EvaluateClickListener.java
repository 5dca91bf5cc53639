/*
 * Opens the activity's image picker in its support fragment manager when the bound view is
 * clicked, passing 0 as the second argument.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;

public final class EvaluateClickListener implements View.OnClickListener {
    public final EvaluateActivity activity;

    @Override
    public final void onClick(View view) {

        activity.imagePicker.showPicker(activity.getSupportFragmentManager(), 0);
    }

    public EvaluateClickListener(EvaluateActivity activity) {

        this.activity = activity;
    }
}
