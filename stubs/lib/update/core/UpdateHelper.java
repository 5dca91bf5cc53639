// Stand-in for UpdateHelper, the APK downloader of com.youzhang.downloadmaster (an unpublished
// library): the caller fills in key, paths and notification; the download runnable fetches the url
// with HttpURLConnection, shows the progress in the notification and reports it to the listener.
package lib.update.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateHelper {

    /** Receives the download progress, 0 to 100, on the main thread. */
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    /** Download state per key, shared by all helpers: 0 running, 1 done, -1 failed. */
    private static final Map<String, Integer> STATES = new ConcurrentHashMap<>();

    public String fileProviderAuthority;
    public NotificationManager notificationManager;
    public Notification notification;
    public NotificationCompat.Builder notificationBuilder;
    public final Context context;
    public final String url;
    public String key;
    public int notificationId;
    public String apkPath;
    public String cacheDir;
    public final Map<String, Integer> states = STATES;
    public final Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            download();
        }
    };

    private final boolean installWhenDone;
    private final OnProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UpdateHelper(Context context, String url, boolean installWhenDone, OnProgressListener listener) {
        this.context = context;
        this.url = url;
        this.installWhenDone = installWhenDone;
        this.listener = listener;
    }

    private void download() {
        states.put(key, 0);
        File target = new File(apkPath);
        File part = new File(apkPath + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != shown) {
                        shown = progress;
                        showProgress(progress);
                    }
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new java.io.IOException("can't write " + target);
            }
            states.put(key, 1);
            showProgress(100);
            finish("下载完成", true);
        } catch (Exception e) {
            Log.e("UpdateHelper", "download failed: " + url, e);
            part.delete();
            states.put(key, -1);
            finish("下载失败", false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void showProgress(final int progress) {
        if (notificationBuilder != null && notificationManager != null) {
            notificationBuilder.setProgress(100, progress, false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(progress);
                }
            });
        }
    }

    private void finish(String text, final boolean success) {
        if (notificationBuilder != null && notificationManager != null) {
            notificationBuilder.setContentText(text).setProgress(0, 0, false).setOngoing(false);
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        if (success && installWhenDone) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    install();
                }
            });
        }
    }

    private void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            Uri uri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(apkPath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // no FileProvider for the authority, or no installer on the device
            Log.e("UpdateHelper", "can't install " + apkPath, e);
        }
    }
}
