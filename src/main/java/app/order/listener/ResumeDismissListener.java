/*
 * Closes the dialog held in ResumeActivity.dialog and sends no request, so the applicant stays
 * unchanged.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeDismissListener implements View.OnClickListener {
    public final  ResumeActivity activity;

    @Override
    public final void onClick(View v) {
      ((ConfigDialogFragment) activity.dialog).dismiss();
    }

    public ResumeDismissListener(ResumeActivity activity) {
      this.activity = activity;
    }
}
