/*
 * Reaches the sub-type choice screen as a user does, from the company button on the home screen
 * after logging in and granting location permissions, and waits for its sub-type list. setUp
 * reuses WorkerSetActivityTest's helpers to configure one sub-type, then hands the settings
 * screen's result code and intent back to the choice screen. The test checks the empty-selection
 * message, the total and badge after two items, and the bean passed to OrderPutActivity.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerTypeListBean;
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

    private WorkerTypeChoiceActivity choice;

    @Before
    public void openFromHomePostButton() {
        TestServer.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        main.findViewById(R.id.home_company_cl).performClick();
        Screen.waitUntil(() -> true);
        choice = Screen.next(main);
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
    }

    /** Sets a work type up on its settings screen and hands the result back, as the system does. */
    private void setUp(String title, int days, String headcount) {
        WorkerSetActivity set = WorkerSetActivityTest.pickSubType(choice, title);
        WorkerSetActivityTest.fill(set, days, headcount);
        Screen.tap(set, "确定");
        // getNextStartedActivityForResult yields the intent the choice screen started the settings
        // screen with; passing it back lets receiveResult match the original request.
        shadowOf(choice).receiveResult(shadowOf(choice).getNextStartedActivityForResult().intent,
                shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
    }

    @Test
    public void choosingAndSettingWorkTypesSumsThemAndGoesOnToPublishing() {
        assertTrue(Screen.texts(choice).containsAll(java.util.Arrays.asList("搬运装卸", "现场管理", "搬运装卸-搬运工", "￥28/小时")));
        Screen.tap(choice, "下一步");
        // With no sub-type set up yet, 下一步 only shows a message.
        assertEquals("请先添加工种", ShadowToast.getTextOfLatestToast());

        setUp("搬运装卸-搬运工", 3, "2");
        setUp("搬运装卸-装卸工", 1, "1");

        // Total and badge both count the two set-up items: the three-day one and the one-day one.
        assertEquals("¥712.0", choice.totalText.getText().toString());
        assertEquals("2", choice.badgeText.getText().toString());
        Screen.tap(choice, "下一步");
        Intent put = shadowOf(choice).getNextStartedActivity();
        assertEquals(OrderPutActivity.class.getName(), put.getComponent().getClassName());
        WorkerTypeListBean bean = (WorkerTypeListBean) put.getSerializableExtra("bean");
        // The first item of the first group is the sub-type set up first, with headcount 2.
        WorkTypeItem loader = bean.list.get(0).next_list.get(0);
        assertEquals(2, loader.orderInfo.workerNumber);
        // An item that wasn't set up is passed on with a null orderInfo.
        assertNull(bean.list.get(1).next_list.get(0).orderInfo);
    }
}
