/*
 * Drives the start screen's permission flow. A granted result moves the activity on; a not-granted
 * result checks seven permissions itself and either reports success back through the helper's
 * callback or requests the permissions again with request code 10010. The helper's callback has to
 * be this class for the success path to run.
 */
package app.invite.task;

import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.PermissionUtil;

import com.jaltedor.zhongzhilian.q.ui.StartActivity;

public final class PermissionResultCallback implements PermissionUtil.Callback {
    public final StartActivity activity;

    public final void onPermissionResult(int permissionCode, boolean isGranted) {
        StartActivity activity = this.activity;
        if (!isGranted) {
            PermissionUtil helper = activity.permissionHelper;
            // Each check compares against 0, which is PERMISSION_GRANTED; all seven must hold, and
            // background location is not part of this check.
            if (ContextCompat.checkSelfPermission(helper.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.RECORD_AUDIO") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_PHONE_STATE") == 0) {
                // The cast means the callback registered on the helper has to be a
                // PermissionResultCallback. Calling it with true lands in the navigateNext branch.
                PermissionUtil.Callback callback = helper.callback;
                if (callback != null) {
                    ((PermissionResultCallback) callback).onPermissionResult(10010, true);
                }
            } else {
                // From API 30 the request lists seven permissions; below 30 it also asks for
                // background location, giving eight. The result comes back under request code
                // 10010.
                ActivityCompat.requestPermissions(helper.activity, Build.VERSION.SDK_INT >= 30 ? new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO"} : new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_BACKGROUND_LOCATION"}, 10010);
            }
        } else {
            // Reached only with a granted result, either from outside or from the recheck above.
            activity.navigateNext();
        }
    }

    public PermissionResultCallback(StartActivity a) {
        this.activity = a;
    }
}
