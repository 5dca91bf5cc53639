/*
 * Assigns the applications selected in the list. The adapter joins the selected ids into one
 * string, and an empty string shows a select-an-item toast. Otherwise assignApplies runs with the
 * order and work type ids, and WorkerManagerApplyCallback gets the reply.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerApplyActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WorkerManagerApplyListener implements View.OnClickListener {
    public final  WorkerManagerApplyActivity activity;

    @Override
    public final void onClick(View v) {
      String select = activity.adapter.joinSelectedIds();
      if (TextUtils.isEmpty(select)) {
        AppUtils.showToast( "请选中条目");
      } else {
        // The wait dialog is shown only once at least one id is selected, just before the call.
        activity.showWaitDialog();
        activity.presenter.assignApplies(activity.orderId,activity.workTypeId, select)
          .compose(activity.bindToLifecycle())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new WorkerManagerApplyCallback(activity));
      }
    }

    public WorkerManagerApplyListener(WorkerManagerApplyActivity activity) {
      this.activity = activity;
    }
}
