/*
 * Tests of StartActivity: the privacy dialog on first start, the permission request with code
 * 10010, and the choice of the next screen from stored preferences. startedScreen skips started
 * intents that have no component and returns the next real screen. answer builds the system's
 * permission result and passes it to Activity's hidden dispatch method through reflection, so the
 * activity handles it as it would a real reply.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The results given to answer are matched to these seven names by position.
     */
    private static final String[] START_PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.RECORD_AUDIO"};

    private StartActivity start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        return controller.get();
    }

    /** The next screen started, skipping the permission request's own intent. */
    private static String startedScreen(StartActivity activity) {
        Intent next;
        // Intents with no component are skipped, so the request for permissions is not taken for
        // the next screen.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Delivers a permission answer the way the system does, ending the request in flight. */
    private static void answer(StartActivity activity, int... results) throws Exception {
        // The result intent carries the names and the results side by side, the same way the
        // system returns them.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, START_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The dispatch method is not public, so it is made accessible before being called with
        // request code 10010.
        Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(activity, 10010, data);
    }

    @Test
    public void firstStartShowsTheProtocolAndAgreeingStoresItAsksForPermissionsAndMovesOn() throws Exception {
        StartActivity activity = start();
        TextView body = activity.protocolDialog.findViewById(R.id.textbdy);
        assertTrue(body.getText().toString().contains("《隐私政策》"));
        // The dialog body has exactly one clickable link.
        assertEquals(1, ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class).length);

        Screen.tap(activity, "同意");

        assertTrue(PrefUtils.isProtocolAgreed());
        assertFalse(activity.protocolDialog.isShowing());
        // Agreeing asks for permissions with code 10010 and starts no screen until they are
        // answered.
        assertEquals(10010, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(startedScreen(activity));
        int granted = PackageManager.PERMISSION_GRANTED;
        // Seven results, one for each permission, all granted.
        answer(activity, granted, granted, granted, granted, granted, granted, granted);
        assertEquals(SplashActivity.class.getName(), startedScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingClosesTheStartWithoutStoringIt() {
        StartActivity activity = start();

        Screen.tap(activity, "不同意");

        // Nothing is stored when the user refuses, so the dialog appears again on the next start.
        assertFalse(PrefUtils.isProtocolAgreed());
        assertTrue(activity.isFinishing());
        assertNull(startedScreen(activity));
    }

    @Test
    public void thePolicyLinkOpensItsWebPage() {
        StartActivity activity = start();
        TextView body = activity.protocolDialog.findViewById(R.id.textbdy);
        // The first and only link is the privacy policy, which opens WebActivity with id 3.
        ClickableSpan link = ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0];

        link.onClick(body);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("id", 0));
    }

    @Test
    public void routesByWhatIsStored() {
        // With every permission granted nothing waits for a reply, and each start() builds a new
        // activity that reads the preferences as they stand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(START_PERMISSIONS);
        PrefUtils.putBoolean("is_agree_protect", true);
        // Agreed but still a first open leads to the guide; no longer a first open leads to login;
        // a stored key leads to the main screen.
        assertEquals(SplashActivity.class.getName(), startedScreen(start()));

        PrefUtils.putBoolean("isFirstOpen", false);
        assertEquals(LoginActivity.class.getName(), startedScreen(start()));

        PrefUtils.putString("app_apikey", "key-1");
        assertEquals(MainActivity.class.getName(), startedScreen(start()));
    }

    @Test
    public void anAgreedStartAsksForPermissionsGoesOnWhenGrantedAndAsksAgainWhenRefused() throws Exception {
        PrefUtils.putBoolean("is_agree_protect", true);
        StartActivity activity = start();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10010, first.requestCode);
        assertNull(startedScreen(activity));
        int denied = PackageManager.PERMISSION_DENIED;
        int granted = PackageManager.PERMISSION_GRANTED;

        // The refused result is the third one, which lines up with CAMERA in START_PERMISSIONS.
        answer(activity, granted, granted, denied, granted, granted, granted, granted);

        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A new request object shows that the activity asked again instead of moving on.
        assertNotSame(first, again);
        assertEquals(10010, again.requestCode);
        assertTrue(java.util.Arrays.asList(again.requestedPermissions).contains("android.permission.CAMERA"));
        assertNull(startedScreen(activity));

        // Once every permission is granted, the activity moves on to the splash screen.
        answer(activity, granted, granted, granted, granted, granted, granted, granted);

        assertEquals(SplashActivity.class.getName(), startedScreen(activity));
    }
}
