/*
 * Robolectric tests of paying an order, on a tall screen. Most tests publish a fresh unpaid order
 * through the API with publishOrder and follow its details to OrderPayActivity through openPay.
 * They pick a mode with pickMode and go through the amount sheet and the password dialog in
 * payWith, then check the order and wallet fields held by ApiServer. Other tests cover the coupon
 * picker's result, the per-day payment details, and that the pay and pay-code screens finish when
 * started without data. Setup logs in and keeps the server and the user's phone for these checks.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.app.baselib.bean.CouponBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.user.ActCouponList;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivityTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.net.RetrofitProvider;
import backend.ApiServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Paying an order: the pay screen, the friend-pay code, coupons for an order, the payment details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderPayActivityTest {

    /**
     * Both are set before each test, and phone is the key for the walletField lookups.
     */
    private ApiServer server;
    private String phone;

    @Before
    public void start() throws Exception {
        server = TestServer.get();
        phone = TestServer.login().userinfo.phone;
    }

    /** Publishes an unpaid order through the app's API (as OrderEnsureActivity sends it) and answers its id. */
    public static String publishOrder(String title, String total) throws Exception {
        // A single work entry with one worker, where both money fields repeat total, so the
        // order's total_money equals its only line.
        JSONObject work = new JSONObject().put("work_type_child", "101").put("nums", "1").put("sin_money", total)
                .put("hou_money", total).put("work_date", "1d").put("work_time", "08:00-17:00").put("user_type", "1");
        JSONObject body = new JSONObject().put("title", title).put("address", "示例市高新区科技路88号").put("total_money", total)
                .put("identitys", new JSONObject().put("identitys", new JSONArray().put(work)).toString());
        Bean<String> answer = RetrofitProvider.instance.getApiService()
                .addOrder(RequestBody.create(body.toString(), MediaType.parse("application/json"))).blockingFirst();
        // Code 1 marks success, msg becomes the failure text, and data carries the new order id
        // that is returned.
        assertEquals(answer.msg, "1", answer.code);
        return answer.data;
    }

    /** The unpaid order's details › "去支付", as the user reaches the pay screen. */
    static OrderPayActivity openPay(String orderId) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderID", orderId)).setup().get();
        // The click comes only after orderDetails has loaded.
        Screen.waitUntil(() -> details.orderDetails != null);
        details.payButton.performClick();
        OrderPayActivity pay = Screen.next(details);
        // Returns once the pay screen lists three pay modes, which pickMode then looks up by
        // title.
        Screen.waitUntil(() -> pay.payModeAdapter.getItemCount() == 3);
        return pay;
    }

    /** Picks the pay mode, confirms the amount sheet and types the password into the pay dialog. */
    /** Ticks the pay mode's radio in its row. */
    static void pickMode(OrderPayActivity pay, String mode) {
        // Clicks the radio of each mode whose title matches. findViewByPosition returns only
        // laid-out rows, and a title with no match selects nothing.
        for (int i = 0; i < pay.payModeAdapter.payModes.size(); i++) {
            if (pay.payModeAdapter.payModes.get(i).title.equals(mode)) {
                androidx.recyclerview.widget.RecyclerView modes = pay.findViewById(R.id.order_pay_mode_rv);
                modes.getLayoutManager().findViewByPosition(i).findViewById(R.id.pay_mode_radio).performClick();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
        }
    }

    /**
     * The steps must run in this order: 立即支付 opens the sheet showing 支付方式, its layout_pay_button
     * opens the password dialog, and pay_pwd_dialog_btn submits the typed password.
     */
    static void payWith(OrderPayActivity pay, String mode, String password) {
        pickMode(pay, mode);
        Screen.tap(pay, "立即支付");
        tapIn(pay, "支付方式", R.id.layout_pay_button);
        WalletActivityTest.typePayPassword(pay, R.id.pay_pwd_dialog_pwd, password);
        tapIn(pay, "请输入支付密码", R.id.pay_pwd_dialog_btn);
    }

    /** Taps the view with that id in the dialog that shows the given text. */
    static void tapIn(Activity activity, String text, int id) {
        // Reaches the dialog through a view that shows text and looks up id from that view's root,
        // so the id is searched in the dialog's window rather than in the activity's.
        Screen.withText(activity, text).getRootView().findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheWallet() throws Exception {
        WalletActivityTest.setPayPassword(WalletActivityTest.PAY_PASSWORD);
        String orderId = publishOrder("钱包支付订单", "300");
        // Reading the balance first lets the later check compare a difference: with 1000 before, a
        // 300 order must leave 700, within 0.001.
        double before = Double.parseDouble(server.walletField(phone, "money"));
        OrderPayActivity pay = openPay(orderId);
        assertTrue(Screen.describe(pay), Screen.texts(pay).contains("钱包支付订单"));
        assertEquals("￥300", pay.payMoneyTv.getText().toString());

        payWith(pay, "钱包支付", WalletActivityTest.PAY_PASSWORD);
        Screen.waitUntil(() -> Screen.texts(pay).contains("发布成功\n请耐心等待！"));
        assertEquals("1", server.orderField(orderId, "is_pay"));
        assertEquals(before - 300, Double.parseDouble(server.walletField(phone, "money")), 0.001);
    }

    @Test
    public void payingNeedsAModeAndTheRightPasswordAndBackAsksFirst() throws Exception {
        WalletActivityTest.setPayPassword(WalletActivityTest.PAY_PASSWORD);
        String orderId = publishOrder("校验支付订单", "120");
        OrderPayActivity pay = openPay(orderId);
        // Paying with no mode picked is refused with a toast.
        Screen.tap(pay, "立即支付");
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        pickMode(pay, "钱包支付");
        Screen.tap(pay, "立即支付");
        tapIn(pay, "支付方式", R.id.layout_pay_button);
        // A three-digit password is refused at once with the prompt toast. A full-length wrong one
        // is answered later with 支付密码错误, so the test waits for that toast, and the order stays
        // unpaid.
        WalletActivityTest.typePayPassword(pay, R.id.pay_pwd_dialog_pwd, "123");
        tapIn(pay, "请输入支付密码", R.id.pay_pwd_dialog_btn);
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        WalletActivityTest.typePayPassword(pay, R.id.pay_pwd_dialog_pwd, "999999");
        tapIn(pay, "请输入支付密码", R.id.pay_pwd_dialog_btn);
        Screen.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.orderField(orderId, "is_pay"));

        Screen.tap(pay, "设置支付密码");
        assertEquals(com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // onKeyDown is called directly with the back key, and instead of closing, the screen shows
        // a confirmation question.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.waitUntil(() -> Screen.texts(pay).contains("您在编辑用工信息，是否确定返回？"));

        // Built with create only and an empty intent, the activity toasts 订单数据为空 and finishes
        // straight away.
        OrderPayActivity empty = Robolectric.buildActivity(OrderPayActivity.class, new Intent()).create().get();
        assertEquals("订单数据为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aFriendPaysThroughTheShownCode() throws Exception {
        WalletActivityTest.setPayPassword(WalletActivityTest.PAY_PASSWORD);
        String orderId = publishOrder("朋友代付订单", "80");
        OrderPayActivity pay = openPay(orderId);
        payWith(pay, "朋友代付", WalletActivityTest.PAY_PASSWORD);
        // Paying by a friend finishes the pay screen and starts OrderPayCodeActivity with the
        // order id as its code, while the order stays unpaid.
        Screen.waitUntil(pay::isFinishing);
        OrderPayCodeActivity code = Screen.next(pay);
        assertEquals(orderId, code.code);
        assertTrue(Screen.describe(code), Screen.texts(code).contains("￥80.0"));
        assertEquals("0", server.orderField(orderId, "is_pay"));

        // Without extras, OrderPayCodeActivity toasts 参数错误 and finishes during setup.
        OrderPayCodeActivity bare = Robolectric.buildActivity(OrderPayCodeActivity.class, new Intent()).setup().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());
    }

    @Test
    public void thePlatformPaysAndTheBillFallsDueNextMonth() throws Exception {
        WalletActivityTest.setPayPassword(WalletActivityTest.PAY_PASSWORD);
        String orderId = publishOrder("平台代付订单", "260");
        OrderPayActivity pay = openPay(orderId);
        pickMode(pay, "平台代付");
        Screen.tap(pay, "立即支付");
        // This mode shows a sheet with 还款期限 and confirms through pay_rmb_app_btn instead of
        // layout_pay_button, so payWith is not used here.
        tapIn(pay, "还款期限", R.id.pay_rmb_app_btn);
        WalletActivityTest.typePayPassword(pay, R.id.pay_pwd_dialog_pwd, WalletActivityTest.PAY_PASSWORD);
        tapIn(pay, "请输入支付密码", R.id.pay_pwd_dialog_btn);
        Screen.waitUntil(() -> Screen.texts(pay).contains("发布成功\n请耐心等待！"));
        // The order must record pay_type 3, and the wallet's bills must hold an entry with this
        // order_id.
        assertEquals("3", server.orderField(orderId, "pay_type"));
        assertTrue(server.walletField(phone, "bills").contains("\"order_id\":\"" + orderId + "\""));
    }

    @Test
    public void couponsArePickedForAnOrder() {
        // A plain activity is built only to start ActCouponList, so Screen.next can take the
        // started screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActCouponList.start(caller, true, "3002");
        ActCouponList coupons = Screen.next(caller);
        Screen.waitUntil(() -> Screen.texts(coupons).contains("新用户满减券"));

        // Confirming with nothing picked is refused. After a pick, the screen finishes with result
        // code 1000 and a CouponBean whose select list starts with the picked coupon.
        Screen.tap(coupons, "确认");
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        WalletActivityTest.tapRow(coupons, "新用户满减券");
        Screen.tap(coupons, "确认");
        assertTrue(coupons.isFinishing());
        ShadowActivity shadow = shadowOf(coupons);
        assertEquals(1000, shadow.getResultCode());
        CouponBean picked = (CouponBean) shadow.getResultIntent().getSerializableExtra("bean");
        assertEquals("新用户满减券", picked.getSelectList().get(0).getTitle());
    }

    @Test
    public void theOrderHeaderShowsThePaymentsPerDayAndADayItsItems() {
        // Order 3001's details lead, through the row of its work type, to per-day payments: four
        // entries under a total of 4800. The first entry's items show 600.00 spent.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderID", "3001")).setup().get();
        Screen.waitUntil(() -> details.orderDetails != null);
        WalletActivityTest.tapRow(details, "仓库搬运");
        PayDetailActivity days = Screen.next(details);
        Screen.waitUntil(() -> days.adapter.getData().size() > 0);
        assertTrue(Screen.describe(days), Screen.texts(days).contains("订单总额：4800元"));
        assertEquals(4, days.adapter.getData().size());

        androidx.recyclerview.widget.RecyclerView rows = days.findViewById(R.id.pay_detail_rv);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PayDetailItemActivity items = Screen.next(days);
        Screen.waitUntil(() -> items.adapter.getData().size() > 0);
        assertTrue(Screen.describe(items), Screen.texts(items).contains("已消费：600.00元"));
        // The items screen must not start any further activity.
        assertNull(shadowOf(items).getNextStartedActivity());
    }
}
