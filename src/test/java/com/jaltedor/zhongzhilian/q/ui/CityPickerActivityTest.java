/*
 * Tests the city picker opened from the home screen's title button, with the seeded company logged
 * in and location permissions granted before each test. Each test sets the location state itself:
 * a GPS fix at a place, GPS on without a fix, or both providers off. The picker is started by
 * Screen.next from the intent MainActivity built, so a city choice can be checked on both screens.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void start() {
        TestServer.login();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so no test has to answer a permission request between the home screen
        // and the picker.
        shadowOf(app).grantPermissions(PermissionUtil.locationPermissions());
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private CityPickerActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabFragment.titleView.backButton.performClick();
        return Screen.next(main);
    }

    @Test
    public void homesCityButtonOpensThePickerWithTheHotCitiesAndTheAToZList() {
        // GPS is on but no fix is simulated, so the picker is expected to show its location-failed
        // text.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CityPickerActivity picker = openFromHome();
        Screen.waitUntil(() -> Screen.texts(picker).contains("定位失败"));
        assertTrue(Screen.texts(picker).containsAll(Arrays.asList("北京", "上海", "广州市", "深圳市")));
        // The test expects the adapter section for B to start at position 2.
        assertEquals(Integer.valueOf(2), picker.adapter.letterIndexes.get("B"));
    }

    @Test
    public void pickingACityClosesThePickerAndHomeLoadsThatCity() {
        // A fix at these coordinates is expected to show Hangzhou as the located city.
        TestServer.locateAt(30.259, 120.130);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabFragment.titleView.backButton.performClick();
        CityPickerActivity picker = Screen.next(main);
        Screen.waitUntil(() -> Screen.texts(picker).contains("杭州"));

        // Calls the side bar's listener directly, as touching a letter would, so the list moves to
        // the N section before the city is tapped.
        picker.sideLetterBar.listener.onLetterChanged("N");
        ShadowLooper.idleMainLooper();
        Screen.tap(picker, "南京市");
        assertTrue(picker.isFinishing());
        // The picked name is expected on the home city button, and home is expected to load the
        // city's coordinate as "longitude,latitude" text: 118.797 east, 32.06 north.
        assertEquals("南京市", main.tabFragment.titleView.backButton.getText().toString());
        Screen.waitUntil(() -> "118.797,32.06".equals(main.tabFragment.lastCoordinate));
    }

    @Test
    public void withGpsOffThePickerSendsToTheSettingsAndComplainsIfStillOff() {
        // With both providers off the picker is expected to offer its settings button.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CityPickerActivity picker = openFromHome();
        Screen.tap(picker, "去设置");
        Intent settings = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Coming back cancelled from settings, with the providers still off, is expected to show
        // the GPS toast.
        shadowOf(picker).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("请设置手机GPS定位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProvinceScreenStarts() {
        // Only checks that the screen builds with content and stays open.
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        assertTrue(province.findViewById(android.R.id.content) != null && !province.isFinishing());
    }
}
