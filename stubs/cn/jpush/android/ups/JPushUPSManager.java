// Stand-in for JPush's JPushUPSManager (cn.jpush.android.ups), which no registry serves: switches
// push delivery for this device on or off, the state kept in memory.
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {

    private static boolean pushOn = true;

    public static void turnOnPush(Context context, UPSTurnCallBack callback) {
        turn(context, true, callback);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callback) {
        turn(context, false, callback);
    }

    @SuppressWarnings("unchecked")
    private static void turn(Context context, boolean on, UPSTurnCallBack callback) {
        synchronized (JPushUPSManager.class) {
            pushOn = on;
        }
        if (callback != null) {
            callback.onResult(new TokenResult(0));
        }
    }
}
