/*
 * Runnable that clears Glide's disk cache, which Glide requires off the main thread.
 */
package app.image;

import android.content.Context;

public class ClearCacheTask implements Runnable {
    public final Context context;

    public ClearCacheTask(ImageCacheManager provider, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(context).clearDiskCache();
    }
}
