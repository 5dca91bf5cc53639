/*
 * Covers requesting an invoice for a paid order and editing the company's invoice details. Each
 * test first takes the test server and the logged-in phone, then reaches screens from the Mine tab
 * through fromMine, which taps a row by view id. Results are checked on the screens and in the
 * server's stored order and wallet fields. The tall screen configuration lets a list lay out more
 * rows at once, so row texts can be found without scrolling.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

/** Invoices: requesting one for paid orders, and the company's invoice (tax) details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MyInvoiceActivityTest {

    /**
     * Used to read stored order and wallet fields; phone names the account whose wallet record
     * holds the invoice details.
     */
    private ApiServer server;
    private String phone;

    @Before
    public void start() {
        server = TestServer.get();
        phone = TestServer.login().userinfo.phone;
    }

    /** Opens the Mine tab of the main screen, taps the row and starts the screen it asked for. */
    private static <T extends android.app.Activity> T fromMine(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        main.findViewById(row).performClick();
        return Screen.next(main);
    }

    @Test
    public void anInvoiceIsRequestedForTheChosenPaidOrder() {
        MyInvoiceActivity invoices = fromMine(R.id.invoice_view);
        Screen.waitUntil(() -> Screen.texts(invoices).contains("展会布展"));
        assertFalse(Screen.texts(invoices).contains("装修小工"));

        Screen.tap(invoices, "申请");
        // Applying with no order selected is refused with a message.
        assertEquals("请选中订单", ShadowToast.getTextOfLatestToast());
        WalletActivityTest.tapRow(invoices, "展会布展");
        Screen.tap(invoices, "申请");
        MyInvoiceAddActivity add = Screen.next(invoices);
        // The selected order's id reaches the request screen as orderIds.
        assertEquals("3002", add.orderIds);

        // Filled in check order: companyNameEdit takes the contact, taxNumberEdit the phone and
        // amountEdit the address, matching the messages in the next test.
        add.companyNameEdit.setText("赵六");
        add.taxNumberEdit.setText("13900000009");
        add.amountEdit.setText("示例市高新区科技路88号");
        Screen.tap(add, "提交申请");
        Screen.waitUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server flags the order as invoiced ("1"); the first tab then drops it and the second
        // tab, reloaded by hand, lists it.
        assertEquals("1", server.orderField("3002", "is_invoice"));
        Screen.waitUntil(() -> !titles(invoices.tabFragments.get(0)).contains("展会布展"));
        invoices.tabFragments.get(1).reload();
        Screen.waitUntil(() -> titles(invoices.tabFragments.get(1)).contains("展会布展"));
    }

    private static java.util.List<String> titles(app.coupon.list.PagedListFragment tab) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Before a tab's first load the list is null; the empty result keeps waitUntil polling.
        if (tab.adapter.invoices != null) {
            for (com.app.baselib.bean.MyInvoice invoice : tab.adapter.invoices) {
                titles.add(invoice.title);
            }
        }
        return titles;
    }

    @Test
    public void theInvoiceRequestChecksItsInputs() {
        MyInvoiceAddActivity bare = Robolectric.buildActivity(MyInvoiceAddActivity.class, new Intent()).setup().get();
        // Without an "ids" extra the screen shows the message and finishes during setup.
        assertEquals("订单号位空", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());

        MyInvoiceAddActivity add = Robolectric.buildActivity(MyInvoiceAddActivity.class,
                new Intent().putExtra("ids", "3001")).setup().get();
        Screen.tap(add, "提交申请");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        add.companyNameEdit.setText("赵六");
        Screen.tap(add, "提交申请");
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        // Seven digits are rejected as a phone number; the eleven-digit one below passes on to the
        // address check.
        add.taxNumberEdit.setText("1390000");
        Screen.tap(add, "提交申请");
        assertEquals("请输入正确号码", ShadowToast.getTextOfLatestToast());
        add.taxNumberEdit.setText("13900000009");
        Screen.tap(add, "提交申请");
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        // No request was sent, so order 3001 stays not invoiced ("0").
        assertEquals("0", server.orderField("3001", "is_invoice"));
    }

    @Test
    public void theCompanysInvoiceDetailsAreSavedAndShownAgain() {
        UserInfoSetActivity info = fromMine(R.id.user_info_set_layout);
        Screen.tap(info, "发票信息");
        InvoiceActivity invoice = Screen.next(info);
        Screen.waitUntil(() -> true);

        EditText[] edits = {invoice.titleEdit, invoice.addressEdit, invoice.dutyEdit, invoice.mobileEdit,
                invoice.companyEdit, invoice.bankNameEdit, invoice.bankCardEdit};
        String[] toasts = {"请输入公司名称", "请输入公司地址", "请输入税号", "请输入电话号码", "请输入单位地址", "请输入银行名称", "请输入银行账号"};
        String[] values = {"示例劳务服务有限公司", "示例市高新区科技路88号", "91500000MA5U000001", "023-60000000",
                "示例劳务服务有限公司", "示例银行高新区支行", "6222020000000000999"};
        // Every field is cleared first so values loaded from earlier saves can't satisfy the
        // checks.
        for (EditText edit : edits) {
            edit.setText("");
        }
        // Each round taps save with fields 0 to i-1 filled, so the i-th message shows the fields
        // are checked in array order; filling field i lets the next round reach the next check.
        for (int i = 0; i < edits.length; i++) {
            ((com.app.baselib.view.TitleView) invoice.findViewById(R.id.invoice_title)).rightButton.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            edits[i].setText(values[i]);
        }
        ((com.app.baselib.view.TitleView) invoice.findViewById(R.id.invoice_title)).rightButton.performClick();
        // Saving has finished once the screen's invoice holds the new bank card; the server's
        // wallet record must then contain the tax number.
        Screen.waitUntil(() -> invoice.invoice != null && "6222020000000000999".equals(invoice.invoice.bank_card));
        assertTrue(server.walletField(phone, "invoice_info").contains("91500000MA5U000001"));

        // A new screen loads the details back from the server into its fields.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Screen.waitUntil(() -> "91500000MA5U000001".equals(again.dutyEdit.getText().toString()));
    }
}
