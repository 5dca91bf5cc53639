/*
 * Robolectric tests on a tall 400 by 1600 dp screen, covering three flows. The first adds a
 * customer from MyStructureActivity, with validation toasts and a work type chosen in
 * GzSelectActivity. The second opens an existing customer for editing from the structure's
 * expandable list. The third filters AcceptListActivity's applications through two popups. Results
 * are checked on screen and, for the new customer, in the fields TestServer reads back. Each test
 * starts logged in.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.tapRow;
import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.waitForText;
import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** KeHuDetailActivity (+ GzSelectActivity) from My Structure, and the AcceptListActivity of applications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CustomerAndAcceptListActivityTest {

    @Before
    public void login() {
        TestServer.login();
    }

    /** Clicks the row with that text inside a view that is not in a window the Screen helper sees (a popup). */
    private static void tapIn(View root, String text) {
        // Climbs from the matching label to the nearest ancestor that has a click listener, since
        // the label itself may have none. Idling the main looper afterwards runs the work the
        // click posted.
        View found = find(root, text);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text, using contentEquals
     * on the CharSequence. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aCustomerIsAddedWithAWorkTypeFromMyStructure() {
        MyStructureActivity structure = Robolectric.buildActivity(MyStructureActivity.class).setup().get();
        // The condition is already true, so this call waits for nothing beyond what waitUntil
        // itself does before its first check.
        Screen.waitUntil(() -> true);
        structure.findViewById(R.id.iv_img_my_structure_customer).performClick();
        KeHuDetailActivity customer = Screen.next(structure);
        waitForText(customer, "添加客户");

        // Save is tapped before each field is filled to check the validation order: the phone is
        // checked first, then the name, and each missing one blocks the save with its own toast.
        Screen.tap(customer, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) customer.findViewById(R.id.kehu_detail_phone)).setText("13900008888");
        Screen.waitUntil(() -> true);
        Screen.tap(customer, "保存");
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        ((EditText) customer.findViewById(R.id.kehu_detail_name)).setText("示例物业公司");

        tapRow(customer, "选择工种");
        GzSelectActivity select = Screen.next(customer);
        waitForText(select, "搬运工");
        // Climbs from the work type's label to the row holding both the check box and the remark
        // field, so the remark and the tick land in the same row.
        View row = (View) Screen.withText(select, "搬运工").getParent();
        while (row.findViewById(R.id.work_type_check) == null) {
            row = (View) row.getParent();
        }
        ((EditText) row.findViewById(R.id.work_type_remark)).setText("35");
        row.findViewById(R.id.work_type_check).performClick();
        Screen.tap(select, "确定");
        // GzSelectActivity finishes with a result, and the test hands that result code and intent
        // to the customer screen itself through onActivityResult with SELECT_WORK_TYPE.
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(select);
        assertTrue(select.isFinishing());
        customer.onActivityResult(KeHuDetailActivity.SELECT_WORK_TYPE, shadow.getResultCode(), shadow.getResultIntent());
        waitForText(customer, "搬运工");

        Screen.tap(customer, "保存");
        waitForToast("添加成功");
        // The record stored under the typed phone must hold the typed name as title, and its
        // data_info must mention the chosen work type.
        assertEquals("示例物业公司", TestServer.get().customerField("13900008888", "title"));
        assertTrue(TestServer.get().customerField("13900008888", "data_info"), TestServer.get().customerField("13900008888", "data_info").contains("搬运工"));
    }

    @Test
    public void aCustomerOpensForEditingFromMyStructure() {
        MyStructureActivity structure = Robolectric.buildActivity(MyStructureActivity.class).setup().get();
        // The last group of the expandable list is taken as the customers' group, so its index is
        // getGroupCount minus 1.
        Screen.waitUntil(() -> structure.structureAdapter.getGroupCount() > 0);
        int customers = structure.structureAdapter.getGroupCount() - 1;
        structure.expandableList.expandGroup(customers);
        waitForText(structure, "示例物流有限公司  13900003001");
        // With earlier groups collapsed, the first child of the expanded group sits at flat
        // position customers + 1, right under its header. For example, with 3 groups customers is
        // 2, and the child clicked is at position 3. getChildAt counts laid-out children, so this
        // holds only while the list is scrolled to the top.
        structure.expandableList.performItemClick(structure.expandableList.getChildAt(customers + 1), customers + 1, 0);
        KeHuDetailActivity customer = Screen.next(structure);
        waitForText(customer, "客户详情");
        // The name field fills in after loading, so the test waits until it equals the stored
        // customer name.
        Screen.waitUntil(() -> "示例物流有限公司".equals(((EditText) customer.findViewById(R.id.kehu_detail_name)).getText().toString()));
    }

    @Test
    public void applicationsAreFilteredByOrderNameAndWorkType() {
        AcceptListActivity accept = Robolectric.buildActivity(AcceptListActivity.class).setup().get();
        waitForText(accept, "王师傅");
        // 展会布展 is present before filtering, so its disappearance marks the record filter as
        // applied.
        assertTrue(Screen.describe(accept), Screen.texts(accept).contains("展会布展"));

        accept.findViewById(R.id.type_record).performClick();
        // recordPopup can still be null right after the click, so the test waits for it to exist
        // and be showing before searching its content view.
        Screen.waitUntil(() -> accept.recordPopup != null && accept.recordPopup.isShowing());
        tapIn(accept.recordPopup.getContentView(), "仓库搬运");
        Screen.waitUntil(() -> !Screen.texts(accept).contains("展会布展"));
        assertTrue(Screen.describe(accept), Screen.texts(accept).containsAll(java.util.Arrays.asList("仓库搬运", "张师傅")));
        assertFalse(Screen.texts(accept).contains("商场保洁"));

        // The work-type filter is applied on top of the record filter: after 保洁 is picked, 张师傅
        // must drop out while 李师傅 remains.
        accept.findViewById(R.id.type_work).performClick();
        Screen.waitUntil(() -> accept.workTypePopup != null && accept.workTypePopup.isShowing());
        tapIn(accept.workTypePopup.getContentView(), "保洁");
        Screen.waitUntil(() -> !Screen.texts(accept).contains("张师傅"));
        assertTrue(Screen.describe(accept), Screen.texts(accept).contains("李师傅"));
    }
}
