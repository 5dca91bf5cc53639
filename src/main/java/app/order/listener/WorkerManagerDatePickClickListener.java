/*
 * Applies the date chosen in the worker manager date dialog. The picked date is read, the dialog
 * closed, the time converted to seconds, and updateEndDate sent for the current order and worker
 * type, with WorkerManagerPayCallback handling the reply.
 */
package app.order.listener;

import android.view.View;
import android.widget.DatePicker;

import app.dialog.base.ConfigDialogFragment;
import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerManagerActivity;

import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WorkerManagerDatePickClickListener implements View.OnClickListener {
    public final WorkerManagerActivity activity;
    public final DatePicker datePicker;

    @Override
    public final void onClick(View view) {
        // The date is read from the picker before the dialog is dismissed.
        Date date = AppUtils.getDateFromPicker(datePicker);
        ((ConfigDialogFragment)activity.requestDisposableG).dismiss();
        // getTime returns milliseconds, so dividing by 1000 gives whole seconds as a string; for
        // example, 12345678 ms becomes "12345".
        String time = "" + date.getTime() / 1000;
        activity.showWaitDialog();
        activity.presenter.updateEndDate(activity.orderID, activity.workerTypeID, time).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkerManagerPayCallback(activity));
    }

    public WorkerManagerDatePickClickListener(WorkerManagerActivity activity, DatePicker datePicker) {

        this.activity = activity;
        this.datePicker = datePicker;
    }
}
