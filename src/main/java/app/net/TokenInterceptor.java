/*
 * Adds the stored api key as a token header to each request and returns the chain's response
 * unchanged.
 */
package app.net;

import app.util.PrefUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
    public static final TokenInterceptor instance = new TokenInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = null;
        // rebuild the request with the stored api key as "token" header
        Request request2 = chain.request().newBuilder().addHeader("token", PrefUtils.getString("app_apikey")).build();
        try {
            response = chain.proceed(request2);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return response;
    }
}
