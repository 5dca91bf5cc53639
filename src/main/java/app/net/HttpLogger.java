/*
 * Logs each OkHttp logging line to the Android debug log, URL-decoded as UTF-8 with plus signs
 * kept.
 */
package app.net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    public static final HttpLogger instance = new HttpLogger();

    @Override
    public final void log(String str) {
        try {
            // URLDecoder reads + as a space, so escaping it first as %2B keeps a+b logged as a+b.
            Log.d("OKHttp-->", URLDecoder.decode(str.replace("+", "%2B"), "utf-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            Log.e("OKHttp-->", str);
        }
    }
}
