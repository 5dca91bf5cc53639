/*
 * Builds the storage, camera and location permission name sets, each call returning a new array.
 */
package app.util;

import android.app.Activity;

public class PermissionUtil {
    public Activity activity;
    public Callback callback;

    public interface Callback {
    }

    /**
     * Only stores its arguments; Callback declares no methods.
     */
    public PermissionUtil(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static String[] storagePermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * Camera also asks for both storage permissions, and requestPermissions waits for this array's
     * full length of 3 grants before it runs the task.
     */
    public static String[] cameraPermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    }

    public static String[] locationPermissions() {
        return new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }
}
