/*
 * Checks the Mine tab for the seeded company: its name, phone, three money amounts and score are
 * loaded from the server, and each menu row starts the activity it belongs to. The test waits on
 * the name, and by then the other fields are expected to be filled too.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.home.ui.MineFragment;
import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineShowsTheProfileSummaryAndEachMenuRowOpensItsScreen() {
        TestServer.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(3).getItemId());
        // Index 3 in fragments is the same page as tab 3 of the bottom navigation.
        MineFragment mine = (MineFragment) activity.fragments.get(3);
        Screen.waitUntil(() -> mine.nameView != null && "samplecompany".contentEquals(mine.nameView.getText()));
        assertEquals("13900000001", mine.phoneView.getText().toString());
        assertEquals(Arrays.asList("12800.00", "3000.00", "560.00"), Arrays.asList(mine.moneyView.getText().toString(),
                mine.wMoneyView.getText().toString(), mine.commissionView.getText().toString()));
        // The rating is a float, so it is compared within 0.01.
        assertEquals(5.0f, mine.scoreBar.getRating(), 0.01f);

        // LinkedHashMap keeps the rows in the order they are put in, so taps happen in this order
        // and each intent is read right after its own tap.
        Map<String, String> menu = new LinkedHashMap<>();
        menu.put("企业认证", "CompanyLogoActivity");
        menu.put("我的评价", "MyCommentsActivity");
        menu.put("我的发票", "MyInvoiceActivity");
        menu.put("我的邀请", "InvitationListActivity");
        menu.put("组织架构", "MyStructureActivity");
        menu.put("设置", "SetActivity");
        for (Map.Entry<String, String> row : menu.entrySet()) {
            Screen.tap(activity, row.getKey());
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Only the end of the class name is matched after a dot, so the activity's package
            // does not matter; the message names the row and what it actually opened.
            assertTrue(row.getKey() + " opened " + started, started != null && started.getComponent().getClassName().endsWith("." + row.getValue()));
        }
    }
}
