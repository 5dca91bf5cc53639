package app.net;

import java.util.concurrent.TimeUnit;

import l.c0;

import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    public static RetrofitProvider instance = new RetrofitProvider();
    public ApiService apiService;
    public UploadService headerService;
    public AliasApi deviceService;

    public ApiService getApiService() {
        if (apiService != null) {
            return this.apiService;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        l.n0.a loggingInterceptor = new l.n0.a(HttpLogger.instance);
        loggingInterceptor.b = l.n0.a.a_2.BODY;
        c0.a OK = new c0.a();
        OK.a(TokenInterceptor.instance);
        OK.a(loggingInterceptor);
        OK.y = Util.checkDuration("timeout", 5, TimeUnit.SECONDS);
        OK.x = Util.checkDuration("timeout", 5, TimeUnit.SECONDS);
        OK.f = false;
        Retrofit build = builder.client(new c0(OK))
            .baseUrl(ApiUrls.baseUrl)
            .build();
        apiService = build.create(ApiService.class);
        return this.apiService;
    }

    public UploadService getHeaderService() {
        if (headerService != null) {
            return headerService;
        }
        Retrofit.Builder addConverterFactory = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiUrls.baseUrl);
        l.n0.a loggingInterceptor = new l.n0.a(HttpLogger.instance);
        loggingInterceptor.b = l.n0.a.a_2.HEADERS;
        c0.a OK = new c0.a();
        OK.a(TokenInterceptor.instance);
        OK.a(loggingInterceptor);
        Retrofit build = addConverterFactory.client(new c0(OK))
            .build();
        headerService = build.create(UploadService.class);
        return this.headerService;
    }

    public AliasApi getDeviceService() {
        if (deviceService != null) {
            return deviceService;
        }
        Retrofit.Builder addConverterFactory = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://device.jpush.cn/");
        l.n0.a loggingInterceptor = new l.n0.a(DebugLogger.instance);
        loggingInterceptor.b = l.n0.a.a_2.BODY;
        c0.a builder = new c0.a();
        builder.a(AuthInterceptor.instance);
        builder.a(loggingInterceptor);
        builder.y = Util.checkDuration("timeout", 5, TimeUnit.SECONDS);
        builder.x = Util.checkDuration("timeout", 5, TimeUnit.SECONDS);
        builder.f = false;
        Retrofit build = addConverterFactory.client(new c0(builder))
            .build();
        deviceService = build.create(AliasApi.class);
        return deviceService;
    }
}
