/*
 * Click handler that flips the worker's is_leave_unused flag on the server: it shows the wait
 * dialog, sends the new value with the worker id to setLeaveUnused and lets SetPwdCallback handle
 * the reply.
 */
package app.user.listener;

import android.view.View;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ToggleUnusedClickListener implements View.OnClickListener {

    public final MyStructureAddWorkerActivity activity;

    @Override
    public final void onClick(View view) {
        MyStructureAddWorkerActivity activity = this.activity;
        // Only "0" flips to "1"; any other value, null included, sends "0".
        String is_leave_unused = "0".equals(activity.details.is_leave_unused) ? "1" : "0";
        activity.showWaitDialog();
        UserApi.getInstance();
        HashMap map = new HashMap<>();
        map.put("id", activity.details.id);
        map.put("type", is_leave_unused);
        // bindToLifecycle ties the request to the activity's lifecycle; the request runs on the io
        // scheduler and the callback on the main thread, where it touches views.
        RetrofitProvider.instance.getApiService().setLeaveUnused(map).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetPwdCallback(activity));
    }

    public ToggleUnusedClickListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }
}
