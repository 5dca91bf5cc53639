package app.data.remote;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.Bean;

import app.common.OrderUtils;
import app.net.RetrofitProvider;

import h.a.l_2;

import java.io.File;

import l.a0;
import l.b0;
import l.h0;

public class FileUploader {

    public static FileUploader instance;

    /**
     * Created lazily on first call and kept in a public static field, so every caller shares one
     * instance.
     */
    public static FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    public l_2<Bean<HeardInfo>> uploadFile(String path) {
        File file = OrderUtils.getFileByPath(path);
        // The whole file is sent as one multipart body under form field "file", using the file's
        // own name as filename.
        h0 requestBody = h0.create(a0.f_4.b("multipart/form-data"), file);
        b0.c_2 part = b0.c_2.a.b("file", file.getName(), requestBody);
        return RetrofitProvider.INSTANCE.getHeaderService().uploadHeadImage(part);
    }
}
