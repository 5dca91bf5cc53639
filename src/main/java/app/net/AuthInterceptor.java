package app.net;

import android.util.Base64;

import app.util.PrefUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public static final AuthInterceptor instance = new AuthInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            // the system property push.auth, when set, gives the push service's key and secret
            String str = new String(Base64.encode(System.getProperty("push.auth", "APP_KEY:MASTER_SECRET").getBytes("UTF-8"), Base64.NO_WRAP));
            // rebuild the request with token, basic auth and accept headers
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("token", PrefUtils.getString("app_apikey"))
                    .addHeader("Authorization", "Basic " + str)
                    .addHeader("Accept", "application/json")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
