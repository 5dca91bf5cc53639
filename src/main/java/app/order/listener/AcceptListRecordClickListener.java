/*
 * Handles a click on the history record control. Cached record names open the record popup at
 * once. Otherwise getHistoricalRecords is fetched with empty parameters and the result goes to
 * AcceptListLoadCallback.
 */
package app.order.listener;

import android.view.View;

import app.net.RetrofitProvider;

import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AcceptListRecordClickListener implements View.OnClickListener {
    public final AcceptListActivity activity;

    @Override
    public final void onClick(View view) {
        if(activity.recordNames != null && activity.recordNames.size() > 0) {
            activity.showRecordPopup();
        } else {
            activity.hideWaitDialog();
            HashMap<String, String> params = new HashMap<>();
            // bindToLifecycle ties the request to the activity, subscribeOn runs the call on the
            // io scheduler, and observeOn delivers the callback on the main thread, where views
            // can be touched.
            RetrofitProvider.instance.getApiService().getHistoricalRecords(params).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AcceptListLoadCallback(activity));
        }
    }

    public AcceptListRecordClickListener(AcceptListActivity activity) {


        this.activity = activity;
    }
}
