/*
 * Click handler on ResumeActivity that opens the confirmation dialog in its accepting mode by
 * calling showDeleteDialog(true).
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeAcceptClickListener
  implements View.OnClickListener {
    public final ResumeActivity activity;

    public ResumeAcceptClickListener(ResumeActivity ra) {
        this.activity = ra;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.activity.showDeleteDialog(true);
    }
}
