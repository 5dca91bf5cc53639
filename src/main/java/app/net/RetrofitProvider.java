/*
 * Lazily builds and caches three Retrofit services, each using Gson conversion and RxJava2 call
 * adapters. The API and upload services target ApiUrls.baseUrl and attach the stored api key
 * through TokenInterceptor; the device service targets the push host and authenticates through
 * AuthInterceptor. Each getter builds on its first call and returns the cached field after that.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    public static RetrofitProvider instance = new RetrofitProvider();
    public ApiService apiService;
    public UploadService headerService;
    public AliasApi deviceService;

    /**
     * The base URL is captured at first build, so later changes to ApiUrls.baseUrl do not reach
     * the cached service.
     */
    public ApiService getApiService() {
        if (apiService != null) {
            return this.apiService;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLogger.instance);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder OK = new OkHttpClient.Builder();
        // Interceptors run in the order added, so the token header is already present when the
        // logging interceptor sees the request.
        OK.addInterceptor(TokenInterceptor.instance);
        OK.addInterceptor(loggingInterceptor);
        // With retries off, a call fails once the 5-second connect limit or the 5-second limit on
        // the whole call is reached.
        OK.connectTimeout(5, TimeUnit.SECONDS);
        OK.callTimeout(5, TimeUnit.SECONDS);
        OK.retryOnConnectionFailure(false);
        Retrofit build = builder.client(OK.build())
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
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLogger.instance);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // No timeouts are set here, so OkHttp's defaults apply and failed connections are retried.
        OkHttpClient.Builder OK = new OkHttpClient.Builder();
        OK.addInterceptor(TokenInterceptor.instance);
        OK.addInterceptor(loggingInterceptor);
        Retrofit build = addConverterFactory.client(OK.build())
            .build();
        headerService = build.create(UploadService.class);
        return this.headerService;
    }

    public AliasApi getDeviceService() {
        if (deviceService != null) {
            return deviceService;
        }
        // Retrofit rejects a base URL whose path lacks a trailing slash, so a push.host value must
        // end in /.
        Retrofit.Builder addConverterFactory = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            // the system property push.host, when set, points the push service at another server
            .baseUrl(System.getProperty("push.host", "https://device.jpush.cn/"));
        // DebugLogger does not escape plus signs before decoding, so they appear as spaces in
        // these logs.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(DebugLogger.instance);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(AuthInterceptor.instance);
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.callTimeout(5, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        Retrofit build = addConverterFactory.client(builder.build())
            .build();
        deviceService = build.create(AliasApi.class);
        return deviceService;
    }
}
