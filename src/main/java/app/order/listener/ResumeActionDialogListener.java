package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Confirm dialog for one applicant. true (the "确认授单?" dialog) assigns the application and false
 * cancels it.
 */
public final class ResumeActionDialogListener implements View.OnClickListener {
    public final  ResumeActivity activity;

    public final boolean confirm;

    /**
     * The dialog is dismissed before either request, so it closes on both paths.
     */
    @Override
    public final void onClick(View v) {
      ResumeActivity activity = this.activity;
      boolean confirm = this.confirm;

      ((ConfigDialogFragment) activity.dialog).dismiss();
      if (!confirm) {
        activity.showWaitDialog();
        // Both calls use the resume's order, work type and id. Cancel reports to
        // ResumeSubmitCallback and assign to ResumeAssignCallback.
        activity.presenter. cancelApplies( activity.resume.order_id, activity.resume.worktype_id, activity.resume.id)
          .compose(activity.bindToLifecycle())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ResumeSubmitCallback(activity));
      } else {
        activity.showWaitDialog();
        activity.presenter. assignApplies( activity.resume.order_id, activity.resume.worktype_id, activity.resume.id)
          .compose(activity.bindToLifecycle())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ResumeAssignCallback(activity));
      }
    }

    public ResumeActionDialogListener(ResumeActivity activity, boolean confirm) {
      this.activity = activity;
      this.confirm = confirm;
    }
}
