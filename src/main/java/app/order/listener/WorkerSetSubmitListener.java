/*
 * Opens the work-year choice of WorkerSetActivity. If yearList is null or empty, a wait dialog is
 * shown and getWorkYears is requested with an empty parameter map, and WorkerSetYearCallback
 * handles the reply. When yearList already has entries, the click shows the year dialog at once
 * with no request.
 */
package app.order.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.WorkerSetActivity;

import app.net.RetrofitProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * 工龄选择点击：已有数据直接显示选择框，否则先请求工龄列表
 */
public final class WorkerSetSubmitListener implements View.OnClickListener {

    public final WorkerSetActivity activity;

    public WorkerSetSubmitListener(WorkerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.yearList == null || activity.yearList.size() == 0) {
            activity.showWaitDialog();
            HashMap<String, String> map = new HashMap<>();
            // The request runs on the io scheduler, delivers on the main thread and is bound to
            // the activity's lifecycle.
            RetrofitProvider.instance.getApiService()
                    .getWorkYears(map)
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WorkerSetYearCallback(activity));
        } else {
            activity.showYearDialog();
        }

    }
}
