/*
 * Submits the offline repayment proof once an image has been uploaded. Without headerInfo it stops
 * with a toast. Otherwise it shows the wait dialog and posts the uploaded path as images to
 * getOfflineBills. The result goes to OfflineRepaymentSuccessCallback on the main thread, and the
 * request is bound to the activity lifecycle.
 */
package app.user.listener;

import android.view.View;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

import java.util.HashMap;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线下还款提交按钮监听器
 */
public final class RepaymentSubmitListener implements View.OnClickListener {

    private final RepaymentRMBOfflineActivity activity;

    public RepaymentSubmitListener(RepaymentRMBOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RepaymentRMBOfflineActivity act = activity;
        // headerInfo is the only precondition checked; no other field is read, so the request
        // carries exactly one parameter.
        if (act.headerInfo == null) {
            AppUtils.showToast("请先上传图片");
        } else {
            act.showWaitDialog();
            // Throws NullPointerException if UserApi.getInstance() returns null.
            Objects.requireNonNull(UserApi.getInstance());
            HashMap<String, String> params = new HashMap<>();
            params.put("images", act.headerInfo.path);
            RetrofitProvider.instance.getApiService().getOfflineBills(params)
                    .compose(act.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OfflineRepaymentSuccessCallback(act));
        }
    }
}
