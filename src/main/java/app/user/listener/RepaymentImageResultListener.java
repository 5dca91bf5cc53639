/*
 * Uploads the first image chosen in the photo picker on the offline repayment screen and passes
 * the result to OfflineRepaymentImageCallback. A null or empty list does nothing, and extra paths
 * are ignored. No wait dialog is shown before this upload. The request runs on the IO scheduler
 * and is delivered on the main thread, bound to the activity lifecycle.
 */
package app.user.listener;

import app.data.remote.FileUploader;
import app.util.PhotoPickerHelper;
import com.jaltedor.zhongzhilian.q.ui.user.RepaymentRMBOfflineActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线下还款图片选择回调监听器
 */
public final class RepaymentImageResultListener implements PhotoPickerHelper.ImageSelectListener {

    private final RepaymentRMBOfflineActivity activity;

    public RepaymentImageResultListener(RepaymentRMBOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<String> paths) {
        RepaymentRMBOfflineActivity act = activity;
        if (paths != null && paths.size() > 0) {
            String path = paths.get(0);
            FileUploader.getInstance().uploadFile(path)
                    .compose(act.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OfflineRepaymentImageCallback(act));
        }
    }
}
