/*
 * Click handler for the worker screen that acts on the loaded worker's status. Status 1 sends a
 * bind request for the worker's user id. Status 2 sends an unbind request that pairs that user
 * with the logged-in user's id. Each request is bound to the activity's lifecycle, and its
 * callback posts a Structure event and closes the screen; any other status does nothing.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.EnterUserDetails;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import java.util.HashMap;
import java.util.Objects;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class WorkerActionListener implements View.OnClickListener {

    public final MyStructureAddWorkerActivity activity;

    public WorkerActionListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyStructureAddWorkerActivity target = activity;
        RetrofitProvider retrofitProvider = RetrofitProvider.instance;
        EnterUserDetails details = target.details;

        // Without details, the click only shows a toast and sends nothing.
        if (details == null) {
            AppUtils.showToast("\u6682\u65e0\u6570\u636e");
            return;
        }

        // The two status checks are separate ifs rather than an else chain, and the second one
        // reads the status again from target.details.
        if (TextUtils.equals("1", details.status)) {
            target.showWaitDialog();
            UserApi userApi = UserApi.getInstance();
            String userId = target.details.user_id;
            Objects.requireNonNull(userApi);

            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", userId);

            retrofitProvider.getApiService()
                    .bindEnterpriseUser(params)
                    .compose(target.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WorkerStatusCallback(target));
        }

        if (TextUtils.equals("2", target.details.status)) {
            // The logged-in user's id comes from the app cache and is sent as com_user_id next to
            // the worker's user_id.
            String comUserId = APP.appCache.getLoginInfo().userinfo.id;
            target.showWaitDialog();

            HashMap<String, String> params = StringBuilderUtils.mapOf(UserApi.getInstance(),
                    "user_id", target.details.user_id, "com_user_id", comUserId);

            retrofitProvider.getApiService()
                    .unbindEnterpriseUser(params)
                    .compose(target.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WorkerRemoveCallback(target));
        }
    }
}
