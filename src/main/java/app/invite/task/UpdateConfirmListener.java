/*
 * Handles the update dialog's confirm button. A version no newer than the installed one only shows
 * a toast and closes the dialog; a newer one with a download url stores the url, asks for storage
 * permissions, and then configures an UpdateHelper on the UI thread. The helper's key comes from
 * an MD5 of url plus package name and sets the notification id, the channel and the apk file name.
 * A new download starts only when the key's state is missing, -1 or 1.
 */
package app.invite.task;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import app.dialog.BaseDialog.OnDialogClickListener;
import app.common.OrderUtils;
import app.util.AppUtils;
import app.util.PermissionUtil;

import com.app.baselib.bean.MyRunnable;
import com.app.baselib.bean.VersionUpdate;
import com.jaltedor.zhongzhilian.q.ui.BaseUpdateActivity;
import com.tencent.ocr.sdk.R;

import lib.update.core.UpdateHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import app.util.AppHelper;

/**
 * 更新弹窗的按钮点击回调接口
 */
public class UpdateConfirmListener implements OnDialogClickListener {
    /**
     * Activity that owns the update dialog, the apk url and the active UpdateHelper.
     */
    public final BaseUpdateActivity activity;
    /**
     * Server version data offered in the dialog; its code and url decide the branch.
     */
    public final VersionUpdate update;

    @Override
    public void onClick(Dialog dialog, int id) {
        // Every other button id is ignored here, and the dialog is not dismissed for it.
        if (id == R.id.right) {
            int currentCode = AppUtils.getVersionCode(activity);
            // Equal counts as current: offered 12 against installed 12 shows the latest-version
            // toast.
            if (update.getVersion_code() <= currentCode) {
                AppUtils.showToast("已经是最新版！");
                if (activity.versionUpdateDialog != null) {
                    activity.versionUpdateDialog.dismiss(); // 取消弹窗显示
                }
            } else { // 去更新
                // With an empty url nothing happens and the dialog stays open.
                if (AppHelper.isNotEmpty(update.getApp_url())) {
                    // Stored on the activity because the runnable later reads activity.apkUrl
                    // rather than a local value.
                    activity.apkUrl = (String) OrderUtils.asValue(update.getApp_url());
                    // The runnable goes to requestPermissionsThen with the storage permission
                    // list. Its work is posted to the UI thread because it shows Toasts and builds
                    // notifications.
                    activity.requestPermissionsThen(new MyRunnable() { // 下载文件
                        public final void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    boolean switchOn = true;
                                    try {
                                        // Any exception from the check counts as notifications
                                        // being off.
                                        switchOn = androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        switchOn = false;
                                    }
                                    if (!switchOn) {
                                        Log.d("debug", "未打开通知开关，去打开");
                                        // Only shows the prompt; the download setup below goes on
                                        // either way.
                                        activity.showNotificationDialog();
                                    }
                                    // The helper is kept on the activity and gets a progress
                                    // listener that logs each value.
                                    UpdateHelper updateHelper = new UpdateHelper(activity, activity.apkUrl, true, new DownloadProgressListener(activity));
                                    activity.updateHelper = updateHelper;
                                    MessageDigest messageDigest = null;
                                    String identity = activity.getPackageName();
                                    // The digest input is the url followed by the package name.
                                    String originMd5 = new StringBuilder().append(updateHelper.url).append(identity).toString();
                                    try {
                                        messageDigest = MessageDigest.getInstance("MD5");
                                        messageDigest.reset();
                                        messageDigest.update(originMd5.getBytes("UTF-8"));
                                    } catch (NoSuchAlgorithmException e) {
                                        System.out.println("NoSuchAlgorithmException caught!");
                                        System.exit(-1);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    // The digest is turned into lowercase hex, two characters per
                                    // byte.
                                    byte[] byteArray = messageDigest.digest();
                                    StringBuffer md5StrBuff = new StringBuffer();
                                    for (int i = 0; i < byteArray.length; i++) {
                                        // Single-digit hex gets a leading zero: byte 0x0A gives
                                        // "a", which becomes "0a", while 0xF3 stays "f3", so the
                                        // string is always 32 characters.
                                        if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                                            md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                                        } else {
                                            md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                                        }
                                    }
                                    // Upper-cases the 32 hex characters and keeps indices 8 to 23,
                                    // a 16-character key.
                                    String afterMd5 = md5StrBuff.toString().toUpperCase().substring(8, 24);
                                    updateHelper.key = afterMd5;
                                    // The same url and package give the same key, and so the same
                                    // notification id and channel id.
                                    updateHelper.notificationId = updateHelper.key.hashCode();
                                    // Authority is the package name plus ".fileProvider".
                                    updateHelper.fileProviderAuthority = identity + ".fileProvider";
                                    StringBuilder builder = new StringBuilder();
                                    // "mounted" is Environment.MEDIA_MOUNTED; external cache is
                                    // used when storage is mounted or built in, otherwise the
                                    // internal cache. Either way the path ends with "/".
                                    if ("mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                                        builder.append(updateHelper.context.getExternalCacheDir().getPath()).append("/");
                                    } else {
                                        builder.append(updateHelper.context.getCacheDir().getPath()).append("/");
                                    }
                                    updateHelper.cacheDir = builder.toString();
                                    // 读取应用名称，作为安装包文件名的前缀
                                    String appName = null;
                                    Context context = updateHelper.context;
                                    // Locked on the AppUtils class while reading the app label.
                                    synchronized (AppUtils.class) {
                                        try {
                                            // The label resource is read from the package's own
                                            // application info.
                                            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
                                            appName = context.getResources().getString(labelRes);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // With cache "/c/", label "App" and key K the path is
                                    // "/c/AppK.apk". If the label lookup failed, appName is null
                                    // and append writes "null" into the name.
                                    updateHelper.apkPath = new StringBuilder().append(updateHelper.cacheDir).append(appName).append(updateHelper.key).append(".apk").toString();
                                    // States keyed by the download key: missing, -1 or 1 starts a
                                    // new download, 0 only reports that one is running, and any
                                    // other value does nothing.
                                    if (updateHelper.states.get(updateHelper.key) == null || updateHelper.states.get(updateHelper.key).intValue() == -1 || updateHelper.states.get(updateHelper.key).intValue() == 1) {
                                        // "notification" is Context.NOTIFICATION_SERVICE.
                                        updateHelper.notificationManager = (NotificationManager) updateHelper.context.getSystemService("notification");
                                        // Channels exist from API 26; the key serves as channel id
                                        // and name, and importance 2 is IMPORTANCE_LOW.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            NotificationChannel notificationChannel = new NotificationChannel(updateHelper.key, updateHelper.key, 2);
                                            updateHelper.notificationManager.createNotificationChannel(notificationChannel);
                                        }
                                        // The builder is created with the url as its channel id,
                                        // which setChannelId below replaces with the key.
                                        updateHelper.notificationBuilder = new androidx.core.app.NotificationCompat.Builder(updateHelper.context, updateHelper.url);
                                        updateHelper.notificationBuilder.setContentTitle(updateHelper.context.getResources().getString(com.youzhang.downloadmaster.R.string.apk_update_tips_title));
                                        updateHelper.notificationBuilder.setSmallIcon(com.youzhang.downloadmaster.R.drawable.download);
                                        // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS.
                                        updateHelper.notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
                                        // Maximum priority is requested, though on API 26 and
                                        // above the low channel importance governs.
                                        updateHelper.notificationBuilder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_MAX);
                                        updateHelper.notificationBuilder.setAutoCancel(true);
                                        // Ongoing keeps the notification from being swiped away
                                        // while the download runs.
                                        updateHelper.notificationBuilder.setOngoing(true);
                                        updateHelper.notificationBuilder.setContentText(updateHelper.context.getResources().getString(com.youzhang.downloadmaster.R.string.apk_update_downloading_progress));
                                        updateHelper.notificationBuilder.setChannelId(updateHelper.key);
                                        // Determinate progress bar starting at 0 out of 100.
                                        updateHelper.notificationBuilder.setProgress(100, 0, false);
                                        // Built before the thread starts, so the notification
                                        // object is set when the download runnable begins.
                                        updateHelper.notification = updateHelper.notificationBuilder.build();
                                        Toast.makeText(updateHelper.context, "开始下载App", Toast.LENGTH_SHORT).show();
                                        // The download runs on a plain new thread, off the UI
                                        // thread this code is on.
                                        new Thread(updateHelper.downloadRunnable).start();
                                    } else if (updateHelper.states.get(updateHelper.key).intValue() == 0) {
                                        // State 0 means a download under this key is already
                                        // running, so no second thread starts.
                                        Toast.makeText(updateHelper.context, "正在下载App", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }, PermissionUtil.storagePermissions());
                }
            }
        }
    }

    /**
     * Both values are fixed for the dialog's lifetime.
     */
    public UpdateConfirmListener(BaseUpdateActivity a, VersionUpdate u) {
        this.activity = a;
        this.update = u;
    }
}
