/*
 * Holds dialog and update-helper fields for subclasses and offers one shared action. That action
 * is a dialog saying notifications are off, whose button closes it and opens the system
 * notification settings for this app. The dialog is built once, cached in floatDialog and reused
 * on later calls.
 */
package com.jaltedor.zhongzhilian.q.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import butterknife.R;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.dialog.FloatDialog;
import com.jaltedor.zhongzhilian.q.dialog.VersionUpdateDialog;

import app.dialog.BaseDialog;
import lib.update.core.UpdateHelper;
import app.util.AppHelper;

public abstract class BaseUpdateActivity extends BaseActivity {
    /**
     * apk的下载地址
     */
    public String apkUrl = "http://download.example/upload/apk/workerzp.apk";
    public static final int DEFAULT_CODE = 0;
    /**
     * 下载对话框
     */
    public VersionUpdateDialog versionUpdateDialog;
    public FloatDialog floatDialog;
    public UpdateHelper updateHelper = null;

    /**
     * 提示用户打开通知开关
     *
     */
    public void showNotificationDialog() {
        // A dialog already on screen is dismissed here and shown again at the end, so repeated
        // calls leave a single visible instance.
        if (floatDialog != null && floatDialog.isShowing()) {
            floatDialog.dismiss();
        }
        // Texts and the click listener are set only when the dialog is first created; every later
        // call reuses them.
        if (floatDialog == null) {
            floatDialog = new FloatDialog(this);
            AppHelper.setText((TextView) floatDialog.findViewById(R.id.title), "未打开通知开关");
            AppHelper.setText((TextView) floatDialog.findViewById(com.tencent.ocr.sdk.R.id.content), "您的手机没有打开通知开关，无法接收推送通知");
            floatDialog.clickListener = new BaseDialog.OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, int id) {

                    floatDialog.dismiss();
                    // 根据版本SDK_INT跳转到对应的通知设置页面

                    BaseUpdateActivity activity = BaseUpdateActivity.this;

                    Intent intent = new Intent();
                    // The branches differ in how the app is named: API 26 and up passes the
                    // standard package extra, 21 to 25 passes package and uid extras, and older
                    // versions address the app details page with a package URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", activity.getPackageName());
                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);

                    } else {
                        //其他（小于21）
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    }
                    // The return from the settings screen arrives in onActivityResult with request
                    // code 1.
                    activity.startActivityForResult(intent, 1);
                }


            };
        }
        floatDialog.show();
    }
}
