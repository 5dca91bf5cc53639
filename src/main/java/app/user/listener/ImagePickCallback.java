/*
 * Starts the avatar update once the photo picker returns. Only the first chosen path is used, and
 * a null or empty list does nothing. The file is uploaded, AvatarUploadFunction turns a successful
 * upload into a profile-update request, and AvatarUploadCallback gets the final result on the main
 * thread together with the local path.
 */
package app.user.listener;

import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import java.util.List;

import app.data.remote.FileUploader;
import app.util.PhotoPickerHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ImagePickCallback implements PhotoPickerHelper.ImageSelectListener {
    public final UserInfoSetActivity activity;

    public ImagePickCallback(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final List paths) {
        final UserInfoSetActivity activity = this.activity;
        if (paths != null && paths.size() > 0) {
            final String path = (String) paths.get(0);
            FileUploader.getInstance().uploadFile(path)
                    .compose(activity.bindToLifecycle())
                    .flatMap(new AvatarUploadFunction(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AvatarUploadCallback(activity, path));
        }
    }
}
