package common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionHelper {

    /** True when every permission is granted; always true below Android 6.0. */
    public static boolean hasPermissions(Context c, String... perms) {
        // Before Android 6.0 permissions are granted at install, so there is nothing to check at
        // run time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // With no permissions given the loop is skipped and the result is true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(c, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
