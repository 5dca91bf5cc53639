/*
 * Opens EvaluateActivity for the resume shown in ResumeActivity, passing the resume's user_id as
 * "userID" and its order_id as "orderID".
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.EvaluateActivity;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeEvaluateClickListener implements View.OnClickListener {
    public final ResumeActivity activity;

    public ResumeEvaluateClickListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final ResumeActivity act = activity;

        // Both IDs are read when the click happens, so they follow whichever resume the activity
        // holds at that moment.
        final String userId = act.resume.user_id;
        final String targetId = act.resume.order_id;
        final Intent intent = new Intent(act, EvaluateActivity.class);
        intent.putExtra("userID", userId);
        intent.putExtra("orderID", targetId);
        act.startActivity(intent);
    }
}
