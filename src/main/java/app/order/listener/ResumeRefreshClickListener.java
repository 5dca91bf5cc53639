/*
 * Click handler on the resume screen that calls the activity's showDeleteDialog with false; the
 * clicked view is ignored.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeRefreshClickListener implements View.OnClickListener {
    public final ResumeActivity activity;

    public ResumeRefreshClickListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDeleteDialog(false);
    }
}
