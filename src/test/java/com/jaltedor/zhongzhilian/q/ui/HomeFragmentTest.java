/*
 * Robolectric tests for the home tab of MainActivity, run against the in-process test server.
 * Setup logs in and grants the location permissions before each test. One test waits for the
 * company and banner texts, then moves the main looper ahead so Home's location retry runs, and
 * checks the stored coordinate and the city on the title button. The other turns off both location
 * providers and checks the prompt and the settings intent that its button starts.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.home.ui.HomeFragment;
import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void start() {
        // Runs before every test, so each MainActivity built below starts logged in with location
        // access already granted; the location manager is kept so a test can switch its providers.
        TestServer.login();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.locationPermissions());
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void homeShowsTheCompanyAndTheBannerThenLocatesAndLoadsTheNearbyWorkers() {
        // The pair is given latitude first, but lastCoordinate below expects longitude first, with
        // 120.130 printed as 120.13.
        TestServer.locateAt(30.259, 120.130);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.tabFragment;
        // The texts are checked only after Home has its company, so a slow answer cannot fail the
        // check.
        Screen.waitUntil(() -> home.company != null);
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("示例产业园", "示例市高新区科技路88号", "16200.00", "平台公告")));

        // with no coordinate yet, Home retries the location after 5 s
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        // The coordinate appears only after the retry, and the city on the title's back button is
        // checked after that.
        Screen.waitUntil(() -> "120.13,30.259".equals(home.lastCoordinate));
        assertEquals("杭州市", home.titleView.backButton.getText().toString());
    }

    @Test
    public void withLocationOffHomeAsksToOpenTheLocationSettings() {
        // Both providers are turned off before the activity is built, so the prompt is already on
        // screen when setup returns.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.texts(activity).contains("定位服务未开启，请打开定位以查看附近的工人"));

        Screen.tap(activity, "去设置");
        // The tap's intent is recorded rather than launched, so its action can be checked here.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}
