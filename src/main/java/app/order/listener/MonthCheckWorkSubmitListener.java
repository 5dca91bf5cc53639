/*
 * Confirms the month picked in MonthCheckWorkActivity. The click closes the dialog held in
 * workModel. If a date was chosen, the month is formatted and written into the activity's shared
 * params map under "ym", and getMonthRecordsExcel is requested with that map.
 * MonthCheckWorkCallback receives the reply on the main thread.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkActivity;

import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.HashMap;

/**
 * 按所选月份请求考勤数据
 */
public final class MonthCheckWorkSubmitListener implements View.OnClickListener {

    public final MonthCheckWorkActivity activity;

    public MonthCheckWorkSubmitListener(MonthCheckWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MonthCheckWorkActivity activity = this.activity;
        ConfigDialogFragment dialog = (ConfigDialogFragment) activity.workModel;
        // The dialog is dismissed before the date check, so a click with no selected date still
        // closes it.
        dialog.dismiss();
        if (activity.selectedDate == null) {
            return;
        }
        activity.showWaitDialog();
        Date date = activity.selectedDate;
        String ym = AppUtils.formatMonth(date);
        // params is the activity's own map, so "ym" stays in it for any later request that reuses
        // the map.
        activity.params.put("ym", ym);

        HashMap map = activity.params;
        RetrofitProvider.instance.getApiService().getMonthRecordsExcel(map)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MonthCheckWorkCallback(activity));

        return;
    }

}
