/*
 * Sends one local file to the server as a multipart form part named "file" through the header
 * service, and returns the server's reply as an Observable. Callers reach it through a shared
 * instance that is created lazily.
 */
package app.data.remote;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.Bean;

import app.common.OrderUtils;
import app.net.RetrofitProvider;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploader {

    public static FileUploader instance;

    /**
     * Builds the instance on the first call and hands back that same object on every later call.
     */
    public static FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    public Observable<Bean<HeardInfo>> uploadFile(String path) {
        File file = OrderUtils.getFileByPath(path);
        // The file is resolved from the path first, so its name can be reused as the part's
        // filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return RetrofitProvider.instance.getHeaderService().uploadFile(part);
    }
}
