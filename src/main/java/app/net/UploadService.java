/*
 * Declares multipart upload endpoints for Retrofit: uploadFile sends one part to common/upload,
 * and uploadFiles sends each list element as its own part to auths/upload.
 */
package app.net;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.LogoImageBean;
import com.app.baselib.bean.base.Bean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {
    @Multipart
    @POST("common/upload")
    Observable<Bean<HeardInfo>> uploadFile(@Part MultipartBody.Part part);

    @Multipart
    @POST("auths/upload")
    Observable<Bean<LogoImageBean>> uploadFiles(@Part List<MultipartBody.Part> list);
}
