/*
 * Writes a debug-level log line under the tag "debug", with the message indented by three spaces.
 */
package app.util;

import android.util.Log;

public class DebugLog {
    public static void log(String str) {
        Log.d("debug", "   " + str);
    }
}
