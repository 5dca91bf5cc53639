/*
 * Confirms a chosen worker from the WorkerManagerActivity dialog. It closes the dialog held in
 * requestDisposableL, shows the wait dialog, then calls confirmWorker with the activity's orderID
 * and workerTypeID plus the reserve order given to this listener. The request is bound to the
 * activity lifecycle, runs on the io scheduler, and delivers on the main thread to
 * WorkerManagerRefreshCallback.
 */
package app.order.listener;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConfirmWorkerClickListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;
    public final String orderId;

    public ConfirmWorkerClickListener(WorkerManagerActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(View v) {
        final WorkerManagerActivity act = activity;
        // This orderId field is the reserve order passed in, distinct from the activity's own
        // orderID.
        final String reserve_order = orderId;

        ((ConfigDialogFragment) act.requestDisposableL).dismiss();
        act.showWaitDialog();
        act.presenter.confirmWorker(act.orderID, act.workerTypeID, reserve_order)
                .compose(act.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WorkerManagerRefreshCallback(act));
    }
}
