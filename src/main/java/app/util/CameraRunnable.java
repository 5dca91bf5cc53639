/*
 * Starts the system camera with an output file under DCIM named by the current time in
 * milliseconds, keeps that path in the helper's imagePath, and closes the picker dialog.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.app.baselib.bean.MyRunnable;

import app.dialog.base.ConfigDialogFragment;

import common.permission.PermissionHelper;

import java.io.File;

public class CameraRunnable extends MyRunnable {
    public final PhotoPickerHelper helper;

    @Override
    public void run() {
        PhotoPickerHelper photoPickerHelper = this.helper;
        // Permissions are checked again here; without them the camera is not started, but the
        // dialog is still dismissed.
        if (PermissionHelper.hasPermissions(photoPickerHelper.activity, PermissionUtil.cameraPermissions())) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            photoPickerHelper.imagePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM" + File.separator + System.currentTimeMillis() + ".jpg";
            File file = new File(photoPickerHelper.imagePath);
            // The photo file does not exist yet, so this creates its DCIM parent folder when that
            // folder is missing, giving the camera a place to write.
            if (!file.exists()) {
                file = file.getParentFile();
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
            // The output extra tells the camera app where to save the full image, and 10086 is the
            // request code for camera results.
            intent.putExtra("output", Uri.fromFile(new File(photoPickerHelper.imagePath)));
            photoPickerHelper.activity.startActivityForResult(intent, 10086);
        }
        ((ConfigDialogFragment) this.helper.dialog).dismiss();
    }

    public CameraRunnable(PhotoPickerHelper photoPickerHelper) {
        this.helper = photoPickerHelper;
    }
}
