package com.jaltedor.zhongzhilian.q.ui.order;

import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.tapRow;
import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.waitForText;
import static com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The people of one work type: applicants, accepted workers, resumes, evaluations, contract stops, extensions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WorkerManagerActivityTest {

    /** Work tab › order › "人员管理" of its work type. */
    private static WorkerManagerActivity openManager(String title) {
        OrderDetailsActivity details = OrderDetailsActivityTest.openOrder(OrderDetailsActivityTest.workTab(), "最新", title);
        Screen.tap(details, "人员管理");
        WorkerManagerActivity manager = Screen.next(details);
        Screen.waitUntil(() -> manager.workerManager != null);
        return manager;
    }

    private static void type(Activity activity, int id, String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(id) != null) {
                ((EditText) dialog.getWindow().getDecorView().findViewById(id)).setText(text);
                return;
            }
        }
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The "查看全部 >" of the grid section with that title. */
    private static void openSection(Activity activity, String title) {
        View header = (View) Screen.withText(activity, title).getParent();
        while (!header.hasOnClickListeners()) {
            header = (View) header.getParent();
        }
        header.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void theManagerShowsTheWorkTypeAndMessagesItsWorkers() {
        WorkerManagerActivity manager = openManager("仓库搬运");
        waitForText(manager, "找工4人");
        assertTrue(Screen.describe(manager), Screen.texts(manager).containsAll(java.util.Arrays.asList("搬运工", "已授单人员", "张师傅", "李师傅", "已接单人员", "王师傅")));

        tapRow(manager, "群发消息");
        type(manager, R.id.order_msg_et, "请带好安全帽");
        Screen.tap(manager, "发送");
        waitForToast("发送成功");
        assertEquals("“仓库搬运”：请带好安全帽", TestServer.get().lastMessage("2002"));
    }

    @Test
    public void anApplicantIsAssignedFromTheApplicantList() {
        WorkerManagerActivity manager = openManager("仓库搬运");
        openSection(manager, "已接单人员");
        WorkerManagerApplyActivity applicants = Screen.next(manager);
        waitForText(applicants, "王师傅");

        Screen.tap(applicants, "派工");
        assertEquals("请选中条目", ShadowToast.getTextOfLatestToast());

        View radio = applicants.findViewById(R.id.worker_manager_apply_rv).findViewById(R.id.radio);
        radio.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(radio.hasOnClickListeners() + " " + applicants.adapter.items.size(), "5003", applicants.adapter.joinSelectedIds());
        Screen.tap(applicants, "派工");
        waitForToast("已授单成功");
        assertEquals("2", TestServer.get().applyField("5003", "status"));
    }
}
