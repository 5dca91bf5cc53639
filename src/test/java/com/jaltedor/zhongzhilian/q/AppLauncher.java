package com.jaltedor.zhongzhilian.q;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import backend.ApiServer;

/**
 * The app's start on its host, Robolectric: the server's replacement starts on a loopback port,
 * the app starts from its manifest's launcher entry and each screen the user sees is printed.
 * Texts named in -Dtaps (comma-separated) are tapped in turn, following the screens they open;
 * 允许 allows the permissions the screen asked for last, as the system's dialog does.
 * -Dfix=lat,lng gives the device that location fix.
 * Run by the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // Stopped in the finally block, so a failed tap does not leave the server running.
        ApiServer server = TestServer.get();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // fix is "lat,lng"; a value without a comma or not a number throws.
            String fix = System.getProperty("fix", "");
            if (!fix.isEmpty()) {
                TestServer.locateAt(Double.parseDouble(fix.split(",")[0]), Double.parseDouble(fix.split(",")[1]));
            }
            // The launcher entry of the manifest, as the home screen would start it.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Screen.start(launch);
            print(activity);
            String taps = System.getProperty("taps", "");
            // An empty taps property splits into one empty text, which is skipped.
            for (String text : taps.split(",")) {
                if (text.isEmpty()) {
                    continue;
                }
                if (text.equals("允许")) {
                    allow(activity);
                } else {
                    Screen.tap(activity, text);
                }
                ShadowActivity shadow = Shadows.shadowOf(activity);
                // Intents without a component are the permission requests; they are drained so
                // only a real screen is followed.
                while (shadow.peekNextStartedActivity() != null && shadow.peekNextStartedActivity().getComponent() == null) {
                    shadow.getNextStartedActivity(); // the system's permission request, answered by 允许
                }
                // When the tap started no screen, the same screen is printed again.
                if (shadow.peekNextStartedActivity() != null) {
                    activity = Screen.next(activity);
                }
                print(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** The user allows the permissions the screen asked for last, as the system's dialog answers. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Granting in the application as well keeps later permission checks in line with the
        // answer.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Every entry is 0, which is PERMISSION_GRANTED.
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void print(Activity activity) {
        // Lets answers from the server's replacement arrive before the screen is read.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        System.out.println("SCREEN " + Screen.describe(activity));
    }
}
