package com.jaltedor.zhongzhilian.q.im;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTabFragmentTest {

    private MainActivity activity;

    @Before
    public void start() {
        TestServer.login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(1).getItemId());
        Screen.waitUntil(() -> true);
    }

    @Test
    public void explore() throws Exception {
        Thread.sleep(1000);
        Screen.waitUntil(() -> true);
        System.out.println("SCREEN " + Screen.describe(activity));
    }
}
