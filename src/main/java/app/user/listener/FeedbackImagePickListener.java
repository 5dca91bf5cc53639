/*
 * Receives the photo picker's result on the feedback screen and uploads only the first chosen
 * file, ignoring the rest. A null or empty list does nothing. The upload shows the wait dialog and
 * runs on the IO scheduler, bound to the activity lifecycle, and FeedbackImageUploadCallback gets
 * the result together with the local path.
 */
package app.user.listener;

import app.data.remote.FileUploader;
import app.util.PhotoPickerHelper;
import com.jaltedor.zhongzhilian.q.ui.user.FeedbackActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 反馈图片选择回调监听器
 */
public final class FeedbackImagePickListener implements PhotoPickerHelper.ImageSelectListener {

    private final FeedbackActivity activity;

    public FeedbackImagePickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<String> paths) {
        FeedbackActivity act = activity;
        if (paths != null && paths.size() > 0) {
            String path = paths.get(0);
            act.showWaitDialog();
            FileUploader.getInstance().uploadFile(path)
                    .compose(act.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackImageUploadCallback(act, path));
        }
    }
}
