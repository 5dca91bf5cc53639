/*
 * Cancels the applications selected in the list. The adapter joins the selected ids into one
 * string, and an empty string shows a select-an-item toast. Otherwise cancelApplies runs with the
 * order and work type ids, and GrantOrderCallback gets the reply.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WorkerManagerApplyConfirmListener implements View.OnClickListener {
    public final  WorkerManagerApplyActivity activity;

    @Override
    public final void onClick(View v) {
      // The joined ids fill the single id argument that takes one resume id in the
      // single-applicant dialog.
      String select = activity.adapter.joinSelectedIds();
      if (TextUtils.isEmpty(select)) {
        AppUtils.showToast( "请选中条目");
      } else {
        activity.showWaitDialog();
        activity.presenter.cancelApplies(activity.orderId,activity.workTypeId, select)
          .compose(activity.bindToLifecycle())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new GrantOrderCallback(activity));
      }
    }

    public WorkerManagerApplyConfirmListener(WorkerManagerApplyActivity activity) {
      this.activity = activity;
    }
}
