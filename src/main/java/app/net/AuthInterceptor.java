package app.net;

import android.util.Base64;

import app.util.PrefUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import l.e0;
import l.h0;
import l.i0;
import l.x;
import l.y;
import l.z;

import okhttp3.internal.Util;

public final class AuthInterceptor implements z {
    public static final AuthInterceptor instance = new AuthInterceptor();

    @Override
    public final i0 intercept(z.a chain) {
        i0 response = null;
        try {
            String str = new String(Base64.encode("APP_KEY:MASTER_SECRET".getBytes("UTF-8"), 0));
            e0 request = chain.request();
            // rebuild the request with token, basic auth and accept headers
            new LinkedHashMap<>();
            y url = request.b;
            String method = request.c;
            h0 body = request.e;
            LinkedHashMap tags;
            if (request.f_4.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.f_4;
                tags = new LinkedHashMap<>(requestTags);
            }
            x.a headers = request.d.c();
            headers.a("token", PrefUtils.getString("app_apikey"));
            headers.a("Authorization", "Basic " + str);
            headers.a("Accept", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            x builtHeaders = headers.d();
            Map immutableTags = Util.toImmutableMap(tags);
            return chain.proceed(new e0(url, method, builtHeaders, body, immutableTags));
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }
}
