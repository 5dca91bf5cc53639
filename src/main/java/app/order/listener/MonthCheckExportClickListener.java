/*
 * Confirm button of the export dialog: it closes the dialog, shows the wait dialog, and requests
 * the month work-type records Excel for the activity's orderId. The request is bound to the
 * activity lifecycle, runs on the io scheduler, and delivers on the main thread to
 * MonthCheckExportCallback, which also closes the wait dialog.
 */
package app.order.listener;

import android.view.View;

import app.text.StringBuilderUtils;
import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MonthCheckExportClickListener implements View.OnClickListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckExportClickListener(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MonthCheckWorkAllActivity act = activity;

        ((ConfigDialogFragment) act.loader).dismiss();
        act.showWaitDialog();
        HashMap<String, String> data = StringBuilderUtils.mapOf(act.model, "order_id", act.orderId);
        RetrofitProvider.instance.getApiService().getMonthWorktypeRecordsExcel(data)
                .compose(act.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCheckExportCallback(act));
    }
}
