package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkerTypeChoiceActivityTest {

    @Before
    public void login() {
        TestServer.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    @Test
    public void explore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        main.findViewById(R.id.home_company_cl).performClick();
        Screen.waitUntil(() -> true);
        WorkerTypeChoiceActivity choice = Screen.next(main);
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
        System.out.println("SCREEN " + Screen.describe(choice));
    }
}
