package com.jaltedor.zhongzhilian.q.ui;

import static org.robolectric.Shadows.shadowOf;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class T1ExploreTest {
    @Test
    public void explore() {
        TestServer.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) ShadowLooper.idleMainLooper();
        System.out.println("SCREEN0 " + Screen.describe(a));
        for (int tab : new int[]{2, 3}) {
            a.bottomNav.setSelectedItemId(a.bottomNav.getMenu().getItem(tab).getItemId());
            end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) ShadowLooper.idleMainLooper();
            System.out.println("SCREEN" + tab + " " + Screen.describe(a));
        }
    }
}
