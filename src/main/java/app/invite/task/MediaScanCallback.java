/*
 * Takes a saved File, asks the media scanner by broadcast to index it, then runs the optional
 * callback; when context is null nothing happens, including the callback.
 */
package app.invite.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.baselib.bean.MyRunnable;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class MediaScanCallback implements Consumer {

  public final Context context;
  public final MyRunnable callback;

  public MediaScanCallback(Context context, MyRunnable callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public void accept(Object p1) {
    Uri uri = Uri.fromFile((File) p1);
    if (context != null) {
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
      Runnable task = callback;
      // The callback runs right after the broadcast is sent, not after scanning finishes.
      if (callback != null) {
        task.run();
      }
    }
  }
}
