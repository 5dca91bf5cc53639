/*
 * Receives the image picked for the company logo and uploads it as a multipart form. Only the
 * first path in the result is used, and a null or empty list does nothing. The wait dialog is
 * shown only when an upload starts. LogoUploadObserver receives the response and updates the logo
 * and form.
 */
package app.user.listener;

import app.common.OrderUtils;
import app.data.remote.FileUploader;
import app.net.RetrofitProvider;
import app.util.PhotoPickerHelper;

import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import java.io.File;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class LogoUploadCallback implements PhotoPickerHelper.ImageSelectListener {
    public final CompanyLogoActivity activity;

    public LogoUploadCallback(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<String> obj) {
        CompanyLogoActivity companyLogoActivity = this.activity;
        if (obj != null && obj.size() > 0) {
            String filePath = obj.get(0);
            companyLogoActivity.showWaitDialog();
            Objects.requireNonNull(FileUploader.getInstance());
            File file = OrderUtils.getFileByPath(filePath);
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The form has two parts: a "type" field set to "com" and a "file" part named after
            // the file. The built body's parts are passed to uploadFiles one by one.
            List<MultipartBody.Part> parts = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", "com")
                    .addFormDataPart("file", file.getName(), fileRequestBody)
                    .build()
                    .parts();
            // Bound to the activity lifecycle, run on the io scheduler and observed on the main
            // thread, so the observer can update views.
            RetrofitProvider.instance.getHeaderService().uploadFiles(parts)
                    .compose(companyLogoActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LogoUploadObserver(companyLogoActivity));
        }
    }
}
