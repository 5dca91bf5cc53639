/*
 * Tests the screen on which a company confirms or returns an order that the sample company posted
 * for it. Setup signs up a second company through the SMS login API, using the code the test
 * server recorded. It then logs in as the sample company and posts an order with order_type 2
 * naming the client's id. open switches the cached login before building the screen, so the same
 * order is seen from either side. The tests follow the order's status on the server: 5 after
 * posting, 1 once confirmed, 6 once returned, and 5 again after it is amended.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.net.RetrofitProvider;
import backend.ApiServer;

/** An order the sample company posts on behalf of another company, which confirms or returns it. */
@RunWith(RobolectricTestRunner.class)
public class OrderEnsureActivityTest {

    private static final String CLIENT_PHONE = "13900004001";

    /**
     * The shared test server, read to check each order's stored fields.
     */
    private ApiServer server;
    private LoginInfo poster;
    private LoginInfo client;
    /**
     * The id of the order posted in setup, fresh for each test.
     */
    private String orderId;

    /** The client company signs up by SMS; the sample company posts an order for it. */
    @Before
    public void postForAnotherCompany() throws Exception {
        server = TestServer.get();
        Map<String, String> sms = new HashMap<>();
        sms.put("phone", CLIENT_PHONE);
        sms.put("event", "mobilelogin");
        // The SMS is requested first, so the server has a code recorded for the client's phone.
        // blockingFirst waits for each API answer before going on.
        RetrofitProvider.instance.getApiService().sendSms(sms).blockingFirst();
        // The login form copies phone and event from the SMS request, then adds the recorded code
        // and the company type.
        Map<String, String> login = new HashMap<>(sms);
        login.put("code", server.lastSms(CLIENT_PHONE));
        login.put("type", "com");
        client = RetrofitProvider.instance.getApiService().loginByMobile(login).blockingFirst().data;

        // The poster logs in last, so the app's cached login is the sample company's while the
        // order is posted.
        poster = TestServer.login();
        JSONObject work = new JSONObject().put("work_type", "10").put("work_type_child", "101").put("nums", "2")
                .put("hou_money", "25").put("sin_money", "300.0").put("work_year", "1年以上")
                .put("work_date", "2026.12.13-2026.12.15").put("work_time", "08:00-12:00").put("user_type", "1");
        JSONObject body = new JSONObject().put("title", "代发搬运").put("address", "示例市港口路1号").put("total_money", "600.0")
                .put("order_type", 2).put("company_id", client.userinfo.id)
                .put("identitys", new JSONObject().put("identitys", new JSONArray().put(work)).toString());
        Bean<String> answer = RetrofitProvider.instance.getApiService()
                .addOrder(RequestBody.create(body.toString(), MediaType.parse("application/json"))).blockingFirst();
        orderId = answer.data;
        // An order just posted for another company is stored with status 5.
        assertEquals("5", server.orderField(orderId, "status"));
    }

    /** The order row of the work list as OrderItemClickListener opens it. */
    private OrderEnsureActivity open(LoginInfo as, int state) {
        // The chosen account must be cached before the screen is built, because the screen reads
        // the login while it starts.
        APP.appCache.saveLoginInfo(as);
        OrderEnsureActivity ensure = Robolectric.buildActivity(OrderEnsureActivity.class,
                new Intent().putExtra("orderID", orderId).putExtra("state", state)).setup().get();
        Screen.waitUntil(() -> ensure.orderDetails != null);
        return ensure;
    }

    private String toastAfter(OrderEnsureActivity ensure, String button) {
        // The toast is reset first, so a tap that shows no toast returns null rather than an
        // earlier toast.
        ShadowToast.reset();
        Screen.tap(ensure, button);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theCompanyConfirmsTheOrderPostedForIt() {
        OrderEnsureActivity ensure = open(client, 5);
        // The order number line shows the order_sn the server gave the order.
        assertTrue(Screen.describe(ensure), Screen.texts(ensure).contains("订单编号：" + server.orderField(orderId, "order_sn")));

        Screen.tap(ensure, "确定");
        Screen.waitUntil(() -> "1".equals(server.orderField(orderId, "status")));
        Screen.waitUntil(() -> ensure.progressHelper != null);

        // a screen that is left releases its payment receiver
        int receivers = shadowOf(ensure.getApplication()).getReceiversForIntent(new Intent("pay_success")).size();
        Robolectric.buildActivity(OrderEnsureActivity.class, new Intent().putExtra("orderID", orderId)).setup().destroy();
        assertEquals(receivers, shadowOf(ensure.getApplication()).getReceiversForIntent(new Intent("pay_success")).size());
    }

    @Test
    public void returningNeedsAReasonAndTheReturnedOrderIsAmendedBeforeItGoesBack() {
        OrderEnsureActivity ensure = open(client, 5);
        Screen.tap(ensure, "退回");
        // The screen itself has a "其他" row too: wait for the reasons dialog.
        Screen.waitUntil(() -> ensure.sendBackDialog != null && ensure.sendBackDialog.isShowing());
        // With no reason picked, confirming the dialog only raises a toast.
        assertEquals("请选择退回原因", toastAfter(ensure, "确定"));
        Screen.tap(ensure, "其他");
        // Picking 其他 without writing text raises a different toast.
        assertEquals("请填写退回原因", toastAfter(ensure, "确定"));
        ensure.sendBackDialog.edit.setText("日期要改");
        Screen.tap(ensure, "确定");
        Screen.waitUntil(ensure::isFinishing);
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        // The returned order has status 6 on the server.
        assertEquals("6", server.orderField(orderId, "status"));

        OrderEnsureActivity returned = open(poster, 6);
        // The poster's view shows the picked reason and the written text on two lines.
        assertTrue(Screen.describe(returned), Screen.texts(returned).contains("其他\n日期要改"));
        Screen.tap(returned, "编辑");
        Screen.tap(returned, "保存");
        // Saving after editing sends the order back, so its status returns to 5 and the screen
        // leaves edit mode.
        Screen.waitUntil(() -> "5".equals(server.orderField(orderId, "status")));
        assertFalse(returned.editMode);
    }
}
