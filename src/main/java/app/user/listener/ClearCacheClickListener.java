/*
 * Click handler that clears Glide's disk and memory caches and deletes the
 * image_manager_disk_cache folder under the external cache dir, then resets the shown cache size;
 * Glide failures are printed and skipped so later steps still run.
 */
package app.user.listener;

import android.os.Looper;
import android.view.View;

import app.image.ClearCacheTask;
import app.image.ImageCacheManager;

import com.jaltedor.zhongzhilian.q.ui.user.SystemActivity;

import java.io.File;

public final class ClearCacheClickListener implements View.OnClickListener {

    public final SystemActivity activity;

    @Override
    public final void onClick(View view) {
        SystemActivity activity = this.activity;
        if (ImageCacheManager.instance == null) {
            ImageCacheManager.instance = new ImageCacheManager();
        }
        ImageCacheManager manager = ImageCacheManager.instance;

        try {
            // Glide's clearDiskCache must not run on the main thread, so on the main thread the
            // work goes to a new thread via ClearCacheTask; elsewhere it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                (new Thread(new ClearCacheTask(manager, activity))).start();
            } else {
                com.bumptech.glide.Glide.get(activity).clearDiskCache();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // memory caches can only be cleared on the main thread
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.Glide.get(activity).clearMemory();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Runs on the calling thread right away, without waiting for the background task started
        // above.
        manager.deleteFolderFile(activity.getExternalCacheDir() + File.separator + "image_manager_disk_cache", true);
        activity.cacheSizeText.setText("0BT");
    }

    public ClearCacheClickListener(SystemActivity activity) {
        this.activity = activity;
    }
}
