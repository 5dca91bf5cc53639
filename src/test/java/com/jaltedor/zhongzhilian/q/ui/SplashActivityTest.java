/*
 * Checks that the guide on first launch gets its pages from the server and that its start button
 * leads to LoginActivity.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void server() {
        TestServer.get();
    }

    @Test
    public void theGuideShowsTheServersPagesAndItsLastPageLeadsToLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The server provides three guide pages.
        Screen.waitUntil(() -> activity.guidePager.getAdapter() != null && activity.guidePager.getAdapter().getCount() == 3);
        // Showing the guide stores isFirstOpen as false; the default of true would pass only if it
        // had never been written.
        assertFalse(PrefUtils.getBoolean("isFirstOpen", true));
        // The start button is hidden on the first page.
        assertEquals(View.GONE == activity.startButton.getVisibility() || View.INVISIBLE == activity.startButton.getVisibility(), true);

        // Index 2 is the last of the three pages.
        activity.guidePager.setCurrentItem(2);
        Screen.waitUntil(() -> activity.startButton.getVisibility() == View.VISIBLE);
        activity.startButton.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
