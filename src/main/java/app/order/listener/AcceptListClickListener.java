/*
 * Handles a click on the accept list's work-type control. If the activity already holds work
 * types, it opens the popup straight away. Otherwise it requests the identity list with empty
 * parameters and hands the response to WorkTypeListLoadCallback on the main thread.
 */
package app.order.listener;

import android.view.View;

import app.net.RetrofitProvider;

import com.jaltedor.zhongzhilian.q.ui.order.AcceptListActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class AcceptListClickListener implements View.OnClickListener {
    public final AcceptListActivity activity;

    @Override
    public final void onClick(View view) {
        // A null list and an empty list both count as not loaded, so each such click sends a new
        // request.
        if(activity.workTypes != null && activity.workTypes.size() > 0) {
            activity.showWorkTypePopup();
        } else {
            activity.hideWaitDialog();
            HashMap<String, String> params = new HashMap<>();
            RetrofitProvider.instance.getApiService().getIdentityList(params).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkTypeListLoadCallback(activity));
        }
    }

    public AcceptListClickListener(AcceptListActivity activity) {
        this.activity = activity;
    }
}
