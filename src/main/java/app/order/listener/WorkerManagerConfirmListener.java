/*
 * Handles confirm in the add-people dialog. It dismisses the dialog held in requestDisposableL and
 * reads the trimmed text of the given field. Empty text only shows a toast. Otherwise it shows the
 * wait dialog and sends orderID, workerTypeID and the text through presenter.confirmWorker, and
 * WorkerManagerRefreshCallback handles the reply.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import app.dialog.base.ConfigDialogFragment;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirms the ids typed in the dialog as the people to add to this work type.
 */
public final class WorkerManagerConfirmListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;
    public final AppCompatEditText input;

    public WorkerManagerConfirmListener(WorkerManagerActivity activity, AppCompatEditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) activity.requestDisposableL).dismiss();
        String ids = StringBuilderUtils.getText(input);
        // The dialog is already dismissed before this check. An empty entry therefore closes it,
        // and the user has to reopen it to try again.
        if (TextUtils.isEmpty(ids)) {
            AppUtils.showToast("请输入内容");
            return;
        }
        activity.showWaitDialog();
        // bindToLifecycle ties the subscription to the activity's lifecycle. The request runs on
        // an io thread, and WorkerManagerRefreshCallback receives the result on the main thread.
        activity.presenter.confirmWorker(activity.orderID, activity.workerTypeID, ids)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkerManagerRefreshCallback(activity));
    }
}
