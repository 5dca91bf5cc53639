/*
 * Drives the order details screen through Robolectric, starting from the main screen's Work tab,
 * against the shared test server. The assertions read back the server's stored orders and
 * messages. Before each test, start builds a fresh MainActivity. openOrder then taps a list tab,
 * waits for the order's row, taps it and waits until the details screen has filled orderDetails.
 * Every test goes through that path before it uses any button. The helpers are static and
 * package-visible, so they can be called without an instance of this class. The tests cover
 * messages, cancelling, coupons, calls and chat, and the daily and monthly attendance screens
 * reached from an order.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;
import com.jaltedor.zhongzhilian.q.ui.user.ActCouponList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderDetailsActivityTest {

    /**
     * Rebuilt before each test, so no screen state carries over from one test to the next.
     */
    private MainActivity main;

    @Before
    public void start() {
        main = workTab();
    }

    /** The main screen of the logged-in company, on its Work tab. */
    static MainActivity workTab() {
        // Logging in must come before the activity is built, so that it starts as the logged-in
        // company.
        TestServer.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu index 1 is the second bottom navigation item.
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(1).getItemId());
        Screen.waitUntil(() -> true);
        return main;
    }

    /** Taps the nearest clickable view around the visible text, as a finger on that row would. */
    static void tapRow(android.app.Activity activity, String text) {
        View view = Screen.withText(activity, text);
        // Climbs from the view holding the text up through its parents until one has a click
        // listener. A view that is itself clickable is tapped directly.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted to the main looper, so callers see its result as soon as
        // this returns.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Waits until the text shows on the screen, telling what it shows if it never does. */
    static void waitForText(android.app.Activity activity, String text) {
        try {
            Screen.waitUntil(() -> Screen.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on " + Screen.describe(activity));
        }
    }

    /** Waits for the toast, telling the last one shown if it never comes. */
    static void waitForToast(String text) {
        try {
            Screen.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Instance shortcut that opens the order from the main screen built for this test.
     */
    private OrderDetailsActivity openOrder(String tab, String title) {
        return openOrder(main, tab, title);
    }

    /** From the Work tab of the main screen: the list tab, then the order's row. */
    static OrderDetailsActivity openOrder(MainActivity main, String tab, String title) {
        tapRow(main, tab);
        // The list fills in after the tab is tapped, so the row is waited for before it is tapped.
        waitForText(main, title);
        tapRow(main, title);
        OrderDetailsActivity details = Screen.next(main);
        // Buttons on the details screen act on orderDetails, so nothing is tapped until it has
        // loaded.
        Screen.waitUntil(() -> details.orderDetails != null);
        return details;
    }

    @Test
    public void workListOpensTheOrderWhichSendsAMessageAndCancels() {
        OrderDetailsActivity details = openOrder("最新", "仓库搬运");
        assertTrue(Screen.describe(details), Screen.texts(details).contains("搬运工"));

        Screen.tap(details, "发送消息");
        // Takes the et field from the root of the view showing the send text, that is, the window
        // the message box opened in, not the activity's own content.
        EditText message = (EditText) Screen.withText(details, "发送").getRootView().findViewById(com.jaltedor.zhongzhilian.q.R.id.et);
        message.setText("明早七点集合");
        Screen.tap(details, "发送");
        waitForToast("发送成功");
        // The server stores the message under the key 2001 with the order title in quotes in
        // front. For example, title 仓库搬运 and text 明早七点集合 give “仓库搬运”：明早七点集合.
        assertEquals("“仓库搬运”：明早七点集合", TestServer.get().lastMessage("2001"));
    }

    @Test
    public void aPendingOrderIsCancelledAfterTheQuestion() throws Exception {
        // an order of this test's own, so the seeded ones stay as other tests expect them
        String orderId = OrderPayActivityTest.publishOrder("临时装卸", "200");
        // The order published just above is found under the 待发布 tab.
        OrderDetailsActivity details = openOrder("待发布", "临时装卸");

        Screen.tap(details, "取消订单");
        // Tapping cancel only asks the question first; the order is cancelled after the answer.
        assertTrue(Screen.texts(details).contains("您确定要取消订单吗？"));
        Screen.tap(details, "确定");
        Screen.waitUntil(details::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Once the screen closes, the server holds status 3 for the cancelled order.
        assertEquals("3", TestServer.get().orderField(orderId, "status"));
    }

    @Test
    public void refusalsAndMissingInputAreToldInToasts() {
        OrderDetailsActivity details = openOrder("最新", "展会布展");
        Screen.tap(details, "取消订单");
        Screen.tap(details, "确定");
        waitForToast("该订单不能取消");
        // The refused order 3002 keeps status 2 on the server.
        assertEquals("2", TestServer.get().orderField("3002", "status"));

        Screen.tap(details, "发送消息");
        // Send is tapped with the box left empty, and the toast is checked at once without
        // waiting.
        Screen.tap(details, "发送");
        assertEquals("暂无订单信息", ShadowToast.getTextOfLatestToast());

        // finish() in onCreate: the system never starts such a screen
        OrderDetailsActivity none = Robolectric.buildActivity(OrderDetailsActivity.class).create().get();
        // The screen is built with no intent extras, so it has no order to show.
        assertTrue(none.isFinishing());
        assertEquals("暂无订单信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledOrderOffersNeitherCancelNorPay() {
        OrderDetailsActivity details = openOrder("最新", "食堂帮厨");
        // For this order, neither the cancel button nor the pay button is shown.
        assertFalse(Screen.texts(details).contains("取消订单"));
        assertFalse(Screen.texts(details).contains("去支付"));
    }

    @Test
    public void aCouponPickedOnTheDetailsIsInThatOrdersPayment() {
        OrderDetailsActivity details = openOrder("最新", "外包装卸");
        tapRow(details, "优惠券");
        ActCouponList coupons = Screen.next(details);
        waitForText(coupons, "新用户满减券");
        tapRow(coupons, "新用户满减券");
        Screen.tap(coupons, "确认");
        // Robolectric does not pass results between activities by itself. The coupon screen's
        // result code and intent are handed back to the details screen, together with the intent
        // the details screen started for that result.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The new total on the details screen shows that the picked coupon was applied.
        waitForText(details, "7450.0元");

        Screen.tap(details, "去支付");
        OrderPayActivity pay = Screen.next(details);
        // The pay screen opened from the details screen shows the same amount.
        waitForText(pay, "7450.0");
    }

    @Test
    public void anOrderFromAnotherCompanyCallsAndChatsWithThatCompany() {
        OrderDetailsActivity details = openOrder("最新", "外包装卸");
        Screen.tap(details, "拨打电话");
        // The dial intent carries the other company's phone as a tel: URI.
        assertEquals("tel:13900000002", shadowOf(details).getNextStartedActivity().getData().toString());
        Screen.tap(details, "在线沟通");
        // The chat screen is started with the other company's id in its userId extra.
        assertEquals("com1002", shadowOf(details).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void attendanceGoesFromTheOrderToAWorkersDayAndItsPhotos() {
        OrderDetailsActivity details = openOrder("最新", "仓库搬运");
        Screen.tap(details, "考勤记录 >");
        CheckWorkListActivity list = Screen.next(details);
        waitForText(list, "张师傅");

        tapRow(list, "张师傅");
        CheckWorkDetailsActivity day = Screen.next(list);
        waitForText(day, "上班时间:08:00  |  打卡时间07:56");
        // The day screen shows the date and hours of the row that was tapped.
        assertTrue(Screen.describe(day), Screen.texts(day).containsAll(java.util.Arrays.asList("(2025.01.06)", "8H")));

        Screen.tap(day, "查看打卡照片 >");
        CheckWorkDetailsImageActivity photos = Screen.next(day);
        waitForText(photos, "下班时间:17:00  |  打卡时间17:03");
        assertTrue(Screen.describe(photos), Screen.texts(photos).contains("zhangshifu"));

        // the row shown again for a day of another status and fewer photos keeps nothing of the earlier day
        com.app.baselib.bean.WorkDetailsDay leave = new com.app.baselib.bean.WorkDetailsDay();
        // A day of type 7 with a reason and two images, against a day of type 0 with one image and
        // no reason.
        leave.u_type = "7";
        leave.u_reason = "看病";
        leave.u_images = "a.png,b.png";
        leave.d_type = "7";
        com.app.baselib.bean.WorkDetailsDay other = new com.app.baselib.bean.WorkDetailsDay();
        other.u_type = "0";
        other.u_images = "a.png";
        other.d_type = "0";
        // The adapter's days are swapped and the change is notified. Idling the looper lets the
        // RecyclerView bind the row again before it is read.
        photos.adapter.days = java.util.Collections.singletonList(leave);
        photos.adapter.notifyDataSetChanged();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rows = photos.findViewById(com.jaltedor.zhongzhilian.q.R.id.recycler);
        app.order.adapter.WorkDetailsAdapter.WorkDetailsViewHolder row =
                (app.order.adapter.WorkDetailsAdapter.WorkDetailsViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.reasonText.getVisibility());
        // A drawable is put on the second image view, so the next binding must clear it for the
        // final check to pass.
        row.uploadImages.get(1).setImageDrawable(new android.graphics.drawable.ColorDrawable(0xff00aa00));
        photos.adapter.days = java.util.Collections.singletonList(other);
        photos.adapter.notifyDataSetChanged();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The holder is fetched again after the rebind, because position 0 may now be held by a
        // different holder.
        row = (app.order.adapter.WorkDetailsAdapter.WorkDetailsViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, row.reasonText.getVisibility());
        assertEquals(View.GONE, row.dayReasonText.getVisibility());
        // The one-image day leaves the second image view empty and hides both reason texts that
        // the earlier day showed.
        assertEquals(null, row.uploadImages.get(1).getDrawable());
    }

    @Test
    public void monthlyAttendanceGoesFromOrdersToWorkersAndExports() {
        Screen.tap(main, "考勤");
        MonthCheckWorkActivity month = Screen.next(main);
        waitForText(month, "仓库搬运");

        tapRow(month, "仓库搬运");
        MonthCheckWorkAllActivity order = Screen.next(month);
        // The worker-type row's label starts with 搬运工: followed by text that varies, so the first
        // text with that prefix is tapped.
        Screen.waitUntil(() -> Screen.texts(order).stream().anyMatch(t -> t.startsWith("搬运工:")));
        tapRow(order, Screen.texts(order).stream().filter(t -> t.startsWith("搬运工:")).findFirst().get());
        MonthCheckWorkTypeActivity workType = Screen.next(order);
        waitForText(workType, "张师傅");

        Screen.tap(month, "导出");
        Screen.tap(month, "确定");
        // The export answer comes back later, so the test waits until a started activity is queued
        // before taking it.
        Screen.waitUntil(() -> org.robolectric.Shadows.shadowOf(month).peekNextStartedActivity() != null);
        MonthCheckWorkCodeActivity code = Screen.next(month);
        // The expected file link is built from the server's host, a fixed prefix and the month
        // value the month screen keeps in params under ym.
        assertTrue(Screen.describe(code), Screen.texts(code).contains(TestServer.get().hostUrl() + "uploads/excel/1001-month-" + month.params.get("ym") + ".xlsx"));
    }
}
