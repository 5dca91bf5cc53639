/*
 * Robolectric tests of WorkerManagerActivity, the screen for the people of one work type, opened
 * through 人员管理 from an order in the work tab's 最新 list. From it the tests reach the applicant and
 * accepted lists, a contract stop, a worker's resume and evaluation, and an order extension. They
 * check toasts, which names leave the lists, and the apply, order and message records the test
 * server reads back. Inputs are filled through type, which looks in showing dialogs before the
 * activity.
 */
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
        // openOrder and workTab are the helpers of OrderDetailsActivityTest, and the wait ensures
        // workerManager is set before any test reads the screen.
        OrderDetailsActivity details = OrderDetailsActivityTest.openOrder(OrderDetailsActivityTest.workTab(), "最新", title);
        Screen.tap(details, "人员管理");
        WorkerManagerActivity manager = Screen.next(details);
        Screen.waitUntil(() -> manager.workerManager != null);
        return manager;
    }

    /**
     * Fills the first showing dialog that contains the id. It falls back to the activity only when
     * no shown dialog has that id, so an input present in both places is filled in the dialog.
     */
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
        // Climbs from the section title to the nearest ancestor with a click listener, the header
        // that opens the full list, then idles the main looper to run what the click posted.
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
        // Once loaded, the screen shows the header count, the work type, and both worker sections
        // with their names.
        assertTrue(Screen.describe(manager), Screen.texts(manager).containsAll(java.util.Arrays.asList("搬运工", "已授单人员", "张师傅", "李师傅", "已接单人员", "王师傅")));

        tapRow(manager, "群发消息");
        type(manager, R.id.order_msg_et, "请带好安全帽");
        Screen.tap(manager, "发送");
        waitForToast("发送成功");
        // The message stored under 2002 is the order title in quotes, a colon, and the typed text.
        assertEquals("“仓库搬运”：请带好安全帽", TestServer.get().lastMessage("2002"));
    }

    @Test
    public void anApplicantIsAssignedFromTheApplicantList() {
        WorkerManagerActivity manager = openManager("仓库搬运");
        openSection(manager, "已接单人员");
        WorkerManagerApplyActivity applicants = Screen.next(manager);
        waitForText(applicants, "王师傅");
        // the application's time (1735702000) as a date
        waitForText(applicants, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1735702000000L)));

        // 派工 with nothing chosen is refused. findViewById on the list then returns the first radio
        // found in its rows.
        Screen.tap(applicants, "派工");
        assertEquals("请选中条目", ShadowToast.getTextOfLatestToast());

        applicants.findViewById(R.id.worker_manager_apply_rv).findViewById(R.id.radio).performClick();
        Screen.tap(applicants, "派工");
        // the list reloads without the assigned applicant
        Screen.waitUntil(() -> !Screen.texts(applicants).contains("王师傅"));
        // Application 5003 must end with status 2 on the server.
        assertEquals("2", TestServer.get().applyField("5003", "status"));
    }

    /** Taps the avatar beside the worker's name in a list or grid. */
    private static void tapAvatarOf(Activity activity, String name) {
        // Climbs from the name to the nearest ancestor holding an avatar, so the avatar clicked
        // belongs to that worker's row or grid cell.
        View row = (View) Screen.withText(activity, name).getParent();
        while (row.findViewById(R.id.avatar) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.avatar).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void acceptedWorkersOfAFinishedOrderGetAMessage() {
        WorkerManagerActivity manager = openManager("商场保洁");
        waitForText(manager, "王师傅");
        // The section opens only after 王师傅 shows, so the grid has loaded before its header is
        // searched.
        openSection(manager, "已授单人员");
        WorkerManagerAcceptedActivity accepted = Screen.next(manager);
        waitForText(accepted, "王师傅");

        Screen.tap(accepted, "群发消息");
        type(accepted, R.id.order_msg_et, "工资已结清");
        Screen.tap(accepted, "发送");
        waitForToast("发送成功");
        assertEquals("“商场保洁”：工资已结清", TestServer.get().lastMessage("2003"));
    }

    @Test
    public void aContractIsStoppedWithAReasonFromTheAcceptedList() {
        WorkerManagerActivity manager = openManager("仓库搬运");
        openSection(manager, "已授单人员");
        WorkerManagerAcceptedActivity accepted = Screen.next(manager);
        waitForText(accepted, "李师傅");

        Screen.tap(accepted, "终止合同");
        assertEquals("请选中条目", ShadowToast.getTextOfLatestToast());
        // The radio is found in 李师傅's own row, since the first radio in the list may belong to
        // another worker.
        View row = (View) Screen.withText(accepted, "李师傅").getParent();
        while (row.findViewById(R.id.radio) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.radio).performClick();
        Screen.tap(accepted, "终止合同");
        StopContractActivity stop = Screen.next(accepted);
        waitForText(stop, "技能不符");

        // Submitting without a reason is refused. After 技能不符 is picked and a note typed, the
        // screen finishes, application 5002 records status 4 and that reason, and the accepted
        // list drops 李师傅.
        Screen.tap(stop, "提交");
        assertEquals("请选择理由", ShadowToast.getTextOfLatestToast());
        tapRow(stop, "技能不符");
        type(stop, R.id.et, "证书过期");
        Screen.tap(stop, "提交");
        Screen.waitUntil(stop::isFinishing);
        assertEquals("4", TestServer.get().applyField("5002", "status"));
        assertEquals("技能不符", TestServer.get().applyField("5002", "reason"));
        Screen.waitUntil(() -> !Screen.texts(accepted).contains("李师傅"));
    }

    @Test
    public void aResumeAddsTheWorkerAsFriendAndTellsWhatIsMissing() {
        WorkerManagerActivity manager = openManager("商场保洁");
        waitForText(manager, "王师傅");
        tapAvatarOf(manager, "王师傅");
        ResumeActivity resume = Screen.next(manager);
        Screen.waitUntil(() -> resume.resume != null);
        assertTrue(Screen.describe(resume), Screen.texts(resume).contains("王师傅"));

        // Adding the friend succeeds, but the call and chat buttons each answer only with a toast,
        // because this worker has neither a number nor a chat account.
        Screen.tap(resume, "加为好友");
        waitForToast("恭喜您！成功添加王师傅为好友！");
        Screen.tap(resume, "拨打电话");
        assertEquals("暂无号码", ShadowToast.getTextOfLatestToast());
        Screen.tap(resume, "在线沟通");
        assertEquals("该用户暂无环信聊天账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWorkerOfAFinishedOrderIsEvaluatedFromTheResume() {
        WorkerManagerActivity manager = openManager("商场保洁");
        waitForText(manager, "张师傅");
        tapAvatarOf(manager, "张师傅");
        ResumeActivity resume = Screen.next(manager);
        Screen.waitUntil(() -> resume.resume != null);
        Screen.tap(resume, "评价");
        EvaluateActivity evaluate = Screen.next(resume);
        Screen.waitUntil(() -> evaluate.adapter.getItemCount() > 0);

        // Missing input is checked in a fixed order: the score first, then the description. A tag
        // plus a typed comment then lets the evaluation through and finishes the screen.
        Screen.tap(evaluate, "提交评价");
        assertEquals("请设置评分", ShadowToast.getTextOfLatestToast());
        evaluate.ratingBar.setRating(5);
        Screen.tap(evaluate, "提交评价");
        assertEquals("请设置文字描述", ShadowToast.getTextOfLatestToast());
        tapRow(evaluate, "技术过硬");
        type(evaluate, R.id.et_comment, "干活利索");
        Screen.tap(evaluate, "提交评价");
        Screen.waitUntil(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Only a non-empty evaluated field is required for application 5006.
        assertTrue(TestServer.get().applyField("5006", "evaluated").length() > 0);
    }

    @Test
    public void anOrderIsExtendedAndThenAwaitsPayment() {
        WorkerManagerActivity manager = openManager("展会布展");
        Screen.tap(manager, "订单加人");
        Screen.tap(manager, "订单延期");
        AddWorkerOrDayActivity extend = Screen.next(manager);
        assertTrue(Screen.describe(extend), Screen.texts(extend).contains("布展工"));

        // Submitting before an end date is set is refused. Confirming the date picker then fills
        // the end date shown on screen.
        Screen.tap(extend, "提交");
        assertEquals("先设置结束时间", ShadowToast.getTextOfLatestToast());
        tapRow(extend, "结束日期");
        Screen.tap(extend, "确定");
        assertTrue(Screen.describe(extend), Screen.texts(extend).contains("2025.01.21"));
        Screen.tap(extend, "提交");
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so the
        // same intent can be read by all three checks that follow.
        Screen.waitUntil(() -> org.robolectric.Shadows.shadowOf(extend).peekNextStartedActivity() != null);
        assertEquals(OrderPayActivity.class.getName(), org.robolectric.Shadows.shadowOf(extend).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("3002", org.robolectric.Shadows.shadowOf(extend).peekNextStartedActivity().getStringExtra("orderID"));
        assertEquals("4", TestServer.get().orderField("3002", "status"));
        // The server stores end_date in dashed form, while the screen showed it with dots.
        assertEquals("2025-01-21", TestServer.get().workTypeField("3002", "4002", "end_date"));
    }
}
