/*
 * A single shared, stateless log callback that writes every message at info level under the
 * EMediaManager tag and ignores the numeric tag.
 */
package app.rtc.tasks;

import android.util.Log;

import com.superrtc.mediamanager.XClientBridger;

public final class LogPrinter implements XClientBridger.Logcallbackfunc {
  public static final LogPrinter instance = new LogPrinter();

  @Override
  public final void onLog(final int tag, final String msg) {
    Log.i("EMediaManager", msg);
  }
}
