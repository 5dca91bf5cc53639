/*
 * Tests publishing an order. Each test starts on OrderPutActivity, reached the way a user would
 * get there through the work-type choice and worker setup screens. Helpers type the order name,
 * fill the address through ActSearchAddress, scroll the form to its last row and press submit. The
 * helpers idle the main looper, so toasts and started screens are in place when they return. The
 * tests check the required fields in order, the fields stored on the test server, the address
 * search's history, keyword and location paths, the settle-in application and the success page.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.util.PermissionUtil;
import backend.ApiServer;

/** Filling in and publishing an order: the order screen, the address search, settling in, the success page. */
@RunWith(RobolectricTestRunner.class)
public class OrderPutActivityTest {

    private ApiServer server;
    private OrderPutActivity put;

    /** Work types › one set up for 2 workers over 3 days › "下一步". */
    @Before
    public void open() {
        server = TestServer.get();
        TestServer.login();
        // The choice screen is started from a plain Activity built for this purpose.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WorkerTypeChoiceActivity.start(home); // as Home's post button starts it
        WorkerTypeChoiceActivity choice = Screen.next(home);
        // The sub-type list loads after the screen opens, so it is waited for before a sub-type is
        // picked.
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
        WorkerSetActivity set = WorkerSetActivityTest.pickSubType(choice, "搬运装卸-搬运工");
        WorkerSetActivityTest.fill(set, 3, "2");
        Screen.tap(set, "确定");
        // Robolectric does not return results between activities, so the worker setup's result is
        // handed to the choice screen by hand.
        shadowOf(choice).receiveResult(shadowOf(choice).getNextStartedActivityForResult().intent,
                shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        Screen.tap(choice, "下一步");
        put = Screen.next(choice);
    }

    private void typeName(String name) {
        ((EditText) put.findViewById(R.id.order_down_down)).setText(name);
    }

    /** The address row › search screen › type the address › "确定". */
    private ActSearchAddress searchAddress(String address) {
        Screen.tap(put, "请选择用工地点");
        ActSearchAddress search = Screen.next(put);
        // The address is set directly in the input instead of being typed.
        search.addressInput.setText(address);
        Screen.tap(search, "确定");
        return search;
    }

    /** Scrolls the order form down to its last row (settlement and worker group). */
    private void scrollToSettlement() {
        androidx.recyclerview.widget.RecyclerView form = put.findViewById(R.id.recyclerView);
        // Scrolls to the last adapter position and idles the looper, so that row is laid out and
        // its texts can be found.
        form.scrollToPosition(put.adapter.getItemCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private void publish() {
        // The submit button is clicked by its id.
        put.findViewById(R.id.submitButton).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private String toastAfterPublish() {
        // The toast is reset first, so a publish that raises no toast returns null.
        ShadowToast.reset();
        publish();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishingStoresTheOrderAndOpensItsPayment() {
        assertTrue(Screen.texts(put).contains("搬运装卸-搬运工"));
        // The total is already shown from the worker setup before anything else is filled in.
        assertEquals("¥600.0", put.totalText.getText().toString());
        typeName("码头搬运");
        ActSearchAddress search = searchAddress("示例市港口路1号");
        // Confirming an address closes the search screen and puts the address on the form.
        assertTrue(search.isFinishing());
        assertTrue(Screen.texts(put).contains("示例市港口路1号"));
        scrollToSettlement();
        // The worker group row sits at the end of the form, so it is tapped only after scrolling
        // there.
        Screen.tap(put, "个体");

        publish();
        Screen.waitUntil(put::isFinishing);

        // Publishing closes the form and starts the pay screen with the new order's id in orderID.
        Intent pay = shadowOf(put).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        String orderId = pay.getStringExtra("orderID");
        assertEquals("码头搬运", server.orderField(orderId, "title"));
        assertEquals("示例市港口路1号", server.orderField(orderId, "address"));
        // The server stores the money with two decimals, while the form shows ¥600.0.
        assertEquals("600.00", server.orderField(orderId, "money"));
        // An order the company publishes for itself is stored with order_type 1.
        assertEquals("1", server.orderField(orderId, "order_type"));
    }

    @Test
    public void nameAddressAndWorkerGroupAreRequired() {
        // The checks run in a fixed order: name, then address, then worker group. Filling each
        // field reveals the next toast.
        assertEquals("请填写订单名称", toastAfterPublish());
        typeName("码头搬运");
        assertEquals("请填写用工地点", toastAfterPublish());
        searchAddress("示例市港口路1号");
        assertEquals("请设置用工人群", toastAfterPublish());
        assertFalse(put.isFinishing());
    }

    @Test
    public void theAddressSearchOffersTheAddressesOfEarlierOrders() {
        Screen.tap(put, "请选择用工地点");
        ActSearchAddress search = Screen.next(put);
        // The history list comes from locations, so the test waits for it to load before tapping
        // 历史.
        Screen.waitUntil(() -> search.locations != null);
        Screen.tap(search, "历史");
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        // The history rows live in the popup's own window, so they are searched in its content
        // view and the nearest clickable parent is tapped.
        search.popupWindow.getContentView().findViewsWithText(rows, "示例市高新区科技路88号", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = rows.get(0);
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        assertEquals("示例市高新区科技路88号", search.addressInput.getText().toString());
        Screen.tap(search, "确定");
        assertTrue(Screen.texts(put).contains("示例市高新区科技路88号"));
    }

    @Test
    public void theAddressSearchListsThePlacesAKeywordNamesOrSaysThereAreNone() {
        Screen.tap(put, "请选择用工地点");
        ActSearchAddress search = Screen.next(put);
        search.addressInput.setText("杭州");
        // Lets 500 ms of main looper time pass, so work posted with a delay after the keyword
        // change runs before the results are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(Screen.texts(search).containsAll(Arrays.asList("杭州市", "浙江省杭州市")));
        // A keyword that names no place raises a toast instead of a list.
        search.addressInput.setText("火星");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("很抱歉,未找到结果,您可以换个词试试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCurrentLocationNamesThePlaceForTheOrder() {
        // Location permission is granted and the test position is set before the search screen
        // asks for a fix.
        shadowOf(put.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        TestServer.locateAt(30.259, 120.130);
        Screen.tap(put, "请选择用工地点");
        ActSearchAddress search = Screen.next(put);
        Screen.waitUntil(() -> "浙江省杭州市".equals(search.locationStatusText.getText().toString()));
        // a fix that names no city is tried again, and the retry names the place
        search.locationListener.onLocationChanged(new com.amap.api.location.AMapLocation(new android.location.Location("gps")));
        assertEquals("定位失败", search.locationStatusText.getText().toString());
        Screen.waitUntil(() -> "浙江省杭州市".equals(search.locationStatusText.getText().toString()));
        Screen.tap(search, "确定");
        assertTrue(Screen.texts(put).contains("浙江省杭州市"));
    }

    @Test
    public void applyingToSettleInNeedsEachFieldAndTheTextedCode() {
        // The settle-in link is in the form's last row.
        scrollToSettlement();
        Screen.tap(put, "申请入驻");
        ApplySettledActivity apply = Screen.next(put);
        Screen.tap(apply, "获取验证码");
        // The code button checks the company name first, then the phone.
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        apply.companyNameEt.setText("示例装卸服务有限公司");
        apply.contactEt.setText("王经理");
        Screen.tap(apply, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        apply.phoneEt.setText("13900003001");
        Screen.tap(apply, "提交");
        // Submitting with no code raises a toast before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        Screen.tap(apply, "获取验证码");
        Screen.waitUntil(() -> server.lastSms("13900003001") != null);
        // A 0 put in front of the recorded code makes it a wrong code, so the server's answer is
        // waited for.
        apply.codeEt.setText("0" + server.lastSms("13900003001"));
        Screen.tap(apply, "提交");
        Screen.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());
        apply.codeEt.setText(server.lastSms("13900003001"));
        Screen.tap(apply, "提交");
        Screen.waitUntil(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSuccessPageCloses() {
        // The success page is built directly, with no intent extras.
        OrderPutSuccessActivity success = Robolectric.buildActivity(OrderPutSuccessActivity.class).setup().get();
        assertTrue(Screen.texts(success).contains("订单发布成功"));
        Screen.tap(success, "完成");
        assertTrue(success.isFinishing());
    }
}
