package app.net;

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

public final class TokenInterceptor implements z {
    public static final TokenInterceptor instance = new TokenInterceptor();

    @Override
    public final i0 intercept(z.a chain) {
        e0 request = chain.request();
        i0 response = null;
        // rebuild the request with the stored api key as "token" header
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
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x builtHeaders = headers.d();
        Map immutableTags = Util.toImmutableMap(tags);
        e0 request2 = new e0(url, method, builtHeaders, body, immutableTags);
        try {
            response = chain.proceed(request2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
