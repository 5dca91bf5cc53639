/*
 * Drives the wallet screens under Robolectric against the local ApiServer that TestServer hands
 * out, and checks each step twice: once on screen through texts, toasts and started activities,
 * and once in the server's stored state through walletField. The @Before step logs in and
 * remembers that account's phone, which money() uses to read the stored figures. The static
 * helpers form a fixed order that most tests follow: set the pay password, optionally bind a card,
 * open the wallet from the main screen, then get through the pay-password dialog before any
 * protected screen opens. Results that depend on a server answer are awaited with
 * Screen.waitUntil. Checks made on the app side are asserted at once, right after the tap.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.app.baselib.view.PayPwdEditText;
import com.jaltedor.zhongzhilian.q.APP;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.net.RetrofitProvider;
import app.util.PermissionUtil;
import backend.ApiServer;

/** The wallet and the screens it opens: cards, withdraw, recharge, transfer voucher, credit, records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WalletActivityTest {

    /**
     * Six digits, the only form the backend's user/setpaypassword route accepts (it rejects
     * anything not matching \d{6}).
     */
    public static final String PAY_PASSWORD = "246810";

    /**
     * Taken in start() before each test; money() reads the wallet of the account whose phone is
     * held below.
     */
    private ApiServer server;
    private String phone;

    @Before
    public void start() {
        server = TestServer.get();
        // The phone of the account TestServer.login() answers; walletField looks the account up by
        // this phone or by user name.
        phone = TestServer.login().userinfo.phone;
    }

    /** Sets the pay password through the app's own screen, with the code the server texted. */
    public static void setPayPassword(String password) {
        ApiServer server = TestServer.get();
        // The phone comes from the app's cached login and not from the test field, so after
        // TestServer.loginNew() the password is set for the new account (aWrongPayPassword...
        // relies on this).
        String phone = APP.appCache.getLoginInfo().userinfo.phone;
        // The code already on record, if any, is kept so the wait below accepts only a newly sent
        // code and not one left from an earlier login.
        String before = server.lastSms(phone);
        PwdPaySetActivity screen = Robolectric.buildActivity(PwdPaySetActivity.class).setup().get();
        // The wait that follows needs both a fresh code on the server and the app's success toast;
        // the passwords and the texted code are typed only after that.
        Screen.tap(screen, "获取验证码");
        // The app's own answer too: its wait dialog covers 确定 until then.
        Screen.waitUntil(() -> server.lastSms(phone) != null && !server.lastSms(phone).equals(before)
                && "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(password);
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(password);
        ((EditText) screen.findViewById(R.id.et_pay_code)).setText(server.lastSms(phone));
        // The server takes the code once (takeCode removes it) and checks that both password
        // fields match.
        Screen.tap(screen, "确定");
        // The screen finishing is the sign that the server accepted the password.
        Screen.waitUntil(screen::isFinishing);
    }

    /** Types into the 6-box password field of the dialog that asks "请输入支付密码". */
    public static void typePayPassword(Activity activity, int fieldId, String password) {
        // getRootView climbs to the dialog window's root, so the lookup by id searches the dialog
        // and not the activity behind it.
        View root = Screen.withText(activity, "请输入支付密码").getRootView();
        ((PayPwdEditText) root.findViewById(fieldId)).editText.setText(password);
        // Runs the main looper's pending work so the dialog reacts to the text before the caller
        // taps its button.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the nearest clickable view around the visible text, as a finger on that row would. */
    public static void tapRow(Activity activity, String text) {
        View view = Screen.withText(activity, text);
        // Climbs from the text view to the first ancestor with a click listener, the way a tap on
        // any part of a list row reaches the row; the loop assumes such an ancestor exists.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Mine tab › wallet row, as the user reaches the wallet. */
    public static WalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item 3 is the fourth bottom tab, the one the doc comment names the Mine tab.
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        // The wallet row is looked up on the main activity once the tab has been switched.
        main.findViewById(R.id.wallet_view).performClick();
        WalletActivity wallet = Screen.next(main);
        // The balance starts as "0.00" and the coupon text empty; once either changes, the
        // wallet/index answer has reached the screen.
        Screen.waitUntil(() -> !"0.00".equals(wallet.balanceText.getText().toString())
                || !"".equals(wallet.couponText.getText().toString()));
        return wallet;
    }

    /** Binds a card through the app's API (as BankCardAddActivity sends it) and answers its number. */
    public static String bindCard(String bank) {
        // "62220" plus an 11-digit number from 10000000000 up to 99999999998 always gives 16
        // digits, inside the 12-19 digits userbank/add accepts. For a random draw of 0.5 the
        // number is "6222054999999999". The random part makes it unlikely that a repeated binding
        // is refused as already bound.
        String number = "62220" + (10000000000L + (long) (Math.random() * 89999999999L));
        // The keys are the eight fields walletBankAdd requires non-empty; bank_phone also has to
        // match 1\d{10}.
        Map<String, String> form = new HashMap<>();
        form.put("username", "张三");
        form.put("bank_card", number);
        form.put("bank_name", bank);
        form.put("bank_branch", "高新区支行");
        form.put("bank_phone", "13900000001");
        form.put("identity", "110101199001011234");
        form.put("bank_type", "储蓄卡");
        form.put("bank_effective", "2030-12");
        // blockingFirst makes the call synchronous; code "1" is the server's SUCCESS value.
        assertEquals("1", RetrofitProvider.instance.getApiService().addBankCard(form).blockingFirst().code);
        return number;
    }

    /**
     * Wallet figures come back as the stored "%.2f" text. Kept lists such as "bankcards" come back
     * as their JSON text.
     */
    private String money(String name) {
        return server.walletField(phone, name);
    }

    /**
     * Needs the pay password set before the card row is tapped, since that row asks for it.
     */
    @Test
    public void walletShowsTheFiguresAndTheCardRowOpensTheCardsAfterThePayPassword() {
        setPayPassword(PAY_PASSWORD);
        String card = bindCard("示例银行");
        WalletActivity wallet = openWallet();
        // The balance label shows the wallet "money" figure and the second label shows "k_money",
        // each compared as the same two-decimal text.
        assertEquals(money("money"), wallet.balanceText.getText().toString());
        assertEquals(money("k_money"), wallet.withdrawText.getText().toString());

        tapRow(wallet, "银行卡");
        typePayPassword(wallet, R.id.ppe_pwd, PAY_PASSWORD);
        Screen.tap(wallet, "确定");
        // The cards screen opens only once the server has verified the password, so the test waits
        // for the started intent.
        Screen.waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        BankCardActivity cards = Screen.next(wallet);
        Screen.waitUntil(() -> cards.bankCardAdapter.getItemCount() > 0);
        // A row is labelled with the bank name and the last five digits of the card in
        // parentheses; Screen.describe supplies the failure message.
        assertTrue(Screen.describe(cards), Screen.texts(cards).contains("示例银行(" + card.substring(card.length() - 5) + ")"));

        // a tap on the card outside edit mode leaves it unticked when 删除 opens edit mode
        cards.findViewById(R.id.row_view).performClick();
        Screen.tap(cards, "删除");
        // tag is the card's ticked state in edit mode.
        assertFalse(cards.bankCardAdapter.cards.get(0).tag);
    }

    /**
     * Uses a freshly registered account, which has an empty pay password and no cards.
     */
    @Test
    public void aWrongPayPasswordOpensNothingAndNoCardsMeansNoWithdraw() {
        // register() stores paypassword as "", which makes walletPasswordError answer "请先设置支付密码"
        // rather than a wrong-password error.
        TestServer.loginNew();
        WalletActivity wallet = openWallet();
        tapRow(wallet, "银行卡");
        typePayPassword(wallet, R.id.ppe_pwd, "111111");
        Screen.tap(wallet, "确定");
        Screen.waitUntil(() -> "请先设置支付密码".equals(ShadowToast.getTextOfLatestToast()));

        // Sets the password for the new account, because setPayPassword reads the phone from the
        // app's cached login.
        setPayPassword(PAY_PASSWORD);
        tapRow(wallet, "银行卡");
        typePayPassword(wallet, R.id.ppe_pwd, "111111");
        Screen.tap(wallet, "确定");
        Screen.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may start the cards screen.
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // The new account has no bound cards, so the withdraw button is refused with a toast and
        // nothing starts.
        Screen.tap(wallet, "提现");
        Screen.waitUntil(() -> "暂无绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void withdrawSendsTheAmountToTheChosenCard() {
        setPayPassword(PAY_PASSWORD);
        String card = bindCard("提现银行");
        // The stored withdrawable figure before the withdrawal; walletWithdraw lowers both w_money
        // and money.
        double before = Double.parseDouble(money("w_money"));
        WalletActivity wallet = openWallet();
        Screen.tap(wallet, "提现");
        Screen.waitUntil(() -> Screen.texts(wallet).contains("请输入支付密码"));
        typePayPassword(wallet, R.id.ppe_pwd, PAY_PASSWORD);
        Screen.tap(wallet, "确定");
        Screen.waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        BankCardToRmbActivity withdraw = Screen.next(wallet);
        String row = "提现银行(" + card.substring(card.length() - 5) + ")";
        Screen.waitUntil(() -> Screen.texts(withdraw).contains(row));

        Screen.tap(withdraw, "确认提现");
        // These two toasts are asserted without waiting, so the app raises them itself: an empty
        // amount first, then no chosen card.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        withdraw.amountEdit.setText("100");
        Screen.tap(withdraw, "确认提现");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // Choosing the card row gives the request the card number the server matches in
        // "bankcards".
        tapRow(withdraw, row);
        Screen.tap(withdraw, "确认提现");
        Screen.waitUntil(() -> Screen.texts(withdraw).contains("提交成功"));
        // For a stored 300.00 the expected figure is 200.00; the delta absorbs double rounding.
        assertEquals(before - 100, Double.parseDouble(money("w_money")), 0.001);
    }

    @Test
    public void cardsAreDeletedInDeleteMode() {
        setPayPassword(PAY_PASSWORD);
        String card = bindCard("删除银行");
        String row = "删除银行(" + card.substring(card.length() - 5) + ")";
        WalletActivity wallet = openWallet();
        tapRow(wallet, "银行卡");
        typePayPassword(wallet, R.id.ppe_pwd, PAY_PASSWORD);
        Screen.tap(wallet, "确定");
        Screen.waitUntil(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        BankCardActivity cards = Screen.next(wallet);
        Screen.waitUntil(() -> Screen.texts(cards).contains(row));

        // In edit mode the right-hand title view reads "确定", which is then used to confirm the
        // deletion.
        Screen.tap(cards, "删除");
        assertEquals("确定", cards.rightView.getText().toString());
        // Ticks the card before the deletion is confirmed.
        tapRow(cards, row);
        Screen.tap(cards, "确定");
        Screen.waitUntil(() -> !Screen.texts(cards).contains(row));
        // The card's number must be gone from the stored "bankcards" JSON, not only from the list.
        assertFalse(server.walletField(phone, "bankcards").contains(card));
    }

    @Test
    public void aCardIsAddedWithEveryFieldAndShowsInTheList() {
        // Opened directly, so no wallet screen or pay-password dialog is involved.
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        Screen.tap(cards, "添加银行卡");
        Screen.waitUntil(() -> shadowOf(cards).peekNextStartedActivity() != null);
        BankCardAddActivity add = Screen.next(cards);

        // The remainder below 10^12 adds at most 12 digits after "6217", and nanoTime keeps it
        // from repeating across runs.
        String number = "6217" + System.nanoTime() % 1000000000000L;
        add.nameEdit.setText("李四");
        add.bankNameEdit.setText("新增银行");
        add.branchEdit.setText("科技路支行");
        add.cardNumberEdit.setText(number);
        add.phoneEdit.setText("13900000002");
        add.idNumberEdit.setText("110101199202021234");
        add.cardTypeEdit.setText("储蓄卡");
        add.validDateEdit.setText("2031-01");
        Screen.tap(add, "提交");
        Screen.waitUntil(add::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        // The cards screen shows the new card after the add screen closes, read from its fresh
        // list.
        assertTrue(Screen.texts(cards).contains("新增银行(" + number.substring(number.length() - 5) + ")"));
        assertTrue(server.walletField(phone, "bankcards").contains(number));
    }

    @Test
    public void addingACardChecksEachFieldTheOcrFailsAndAnUncertifiedCompanyIsSentToCertify() {
        BankCardAddActivity add = Robolectric.buildActivity(BankCardAddActivity.class).setup().get();
        // Each pair is the toast for an empty field and a value for it, in the order the fields
        // are checked. "12ab" fills the card number but cannot pass the digits-only check later.
        String[][] fields = {{"请输入你的姓名", "王五"}, {"请输入银行名称", "校验银行"}, {"请输入银行支行", "支行"},
                {"请输入储蓄卡号", "12ab"}, {"请输入预留手机号", "13900000003"}, {"请输入身份证号", "110101199303031234"},
                {"请输入银行卡类型", "储蓄卡"}, {"请输入银行卡有效期", "2032-02"}};
        EditText[] edits = {add.nameEdit, add.bankNameEdit, add.branchEdit, add.cardNumberEdit, add.phoneEdit,
                add.idNumberEdit, add.cardTypeEdit, add.validDateEdit};
        // Each tap on 提交 reports the first empty field; that field is then filled, so the next tap
        // moves on to the following one.
        for (int i = 0; i < fields.length; i++) {
            Screen.tap(add, "提交");
            assertEquals(fields[i][0], ShadowToast.getTextOfLatestToast());
            edits[i].setText(fields[i][1]);
        }
        Screen.tap(add, "提交");
        // Awaited rather than asserted at once; the text matches the backend's check of 12-19
        // digits, which "12ab" fails.
        Screen.waitUntil(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refused card leaves the add screen open.
        assertFalse(add.isFinishing());

        add.cardNumberEdit.setText("");
        // Camera permission is granted so the recognition path runs and is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.cameraPermissions());
        Screen.tap(add, "拍照识别银行卡");
        Screen.waitUntil(() -> true);
        // Recognition leaves the card number empty.
        assertEquals("", add.cardNumberEdit.getText().toString());

        // A new account has is_auth "0", so adding a card from the list is expected to ask for
        // certification.
        TestServer.loginNew();
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // A non-null card list shows the bank list answer has arrived before the add button is
        // tapped.
        Screen.waitUntil(() -> cards.bankCardAdapter.cards != null);
        Screen.tap(cards, "添加银行卡");
        Screen.waitUntil(() -> Screen.texts(cards).contains("去认证"));
        // The certification prompt appears instead of the add screen, so no activity starts.
        assertNull(shadowOf(cards).getNextStartedActivity());
    }

    @Test
    public void rechargeOpensAPendingRequestThatThePaymentChannelLeavesUnpaid() {
        // The stored balance before the recharge, compared again at the end.
        String balance = money("money");
        WalletActivity wallet = openWallet();
        Screen.tap(wallet, "充值");
        RechargeActivity recharge = Screen.next(wallet);
        Screen.waitUntil(() -> recharge.balanceText.getText().toString().equals("当前钱包余额: " + balance + "元"));

        Screen.tap(recharge, "立即充值");
        // Both checks are the app's own and are asserted at once: amount first, then payment
        // method.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        recharge.amountEdit.setText("500");
        Screen.tap(recharge, "立即充值");
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());

        Screen.tap(recharge, "支付宝支付");
        // The Alipay row drives option2Radio.
        assertTrue(recharge.option2Radio.isChecked());
        Screen.tap(recharge, "立即充值");
        // The payment channel cannot complete here, so the app reports a failed payment after the
        // server has opened the request.
        Screen.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // walletRecharge stores money as "%.2f" and then status "0", so the pending record
        // serializes with these two fields next to each other.
        assertTrue(money("recharges").contains("\"money\":\"500.00\",\"status\":\"0\""));
        // The balance is unchanged, because a recharge is credited only on a channel's
        // confirmation.
        assertEquals(balance, money("money"));
    }

    @Test
    public void theTransferVoucherIsUploadedWithTheShownAccount() throws Exception {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Screen.tap(recharge, "线下转账 ?");
        PinZhenActivity voucher = Screen.next(recharge);
        // The name field fills from the wallet/getTransfer answer; the bank text checked next
        // comes from the same answer.
        Screen.waitUntil(() -> voucher.nameEdit.getText().length() > 0);
        assertTrue(Screen.texts(voucher).contains("示例银行高新区支行"));

        Screen.tap(voucher, "提交");
        // Refused in the app before any request, since no voucher image is set yet.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());

        // Camera permission is granted first so that tapping the image reaches the 从相册选择 choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.cameraPermissions());
        voucher.certificateImage.performClick();
        ShadowLooper.idleMainLooper();
        Screen.tap(voucher, "从相册选择");
        // The gallery request the screen started for a result; it is answered below as if the
        // gallery returned the temp file.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(voucher).getNextStartedActivityForResult();
        java.io.File file = java.io.File.createTempFile("voucher", ".png");
        // The bytes carry nanoTime so that the downloaded image can only match this run's upload.
        byte[] picture = ("voucher " + System.nanoTime()).getBytes("UTF-8");
        java.nio.file.Files.write(file.toPath(), picture);
        shadowOf(voucher).receiveResult(album.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        // The screen keeps the local path of the picked file until 提交 uploads it.
        assertEquals(file.getPath(), voucher.certificatePath);
        Screen.tap(voucher, "提交");
        Screen.waitUntil(voucher::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(money("transfers").contains("示例银行高新区支行"));
        com.google.gson.JsonArray transfers = com.google.gson.JsonParser.parseString(money("transfers")).getAsJsonArray();
        // The newest voucher is the last element of the stored "transfers" array; its "image"
        // field is the uploaded path.
        String image = transfers.get(transfers.size() - 1).getAsJsonObject().get("image").getAsString();
        // The server's upload route keeps the bytes in memory and dispatch serves them back by
        // path, so an exact byte match proves the file went through.
        org.junit.Assert.assertArrayEquals(picture, CompanyLogoActivityTest.download(image));
    }

    @Test
    public void aCreditLimitIsAppliedFor() {
        WalletActivity wallet = openWallet();
        Screen.tap(wallet, "申请额度");
        TakeOutActivity takeOut = Screen.next(wallet);
        // The credit screen shows the stored k_money figure as its balance.
        Screen.waitUntil(() -> takeOut.balanceText.getText().toString().equals(money("k_money")));

        Screen.tap(takeOut, "提交申请");
        // The empty-amount refusal comes from the app and is asserted at once.
        assertEquals("请输入期望额度！", ShadowToast.getTextOfLatestToast());
        takeOut.amountEdit.setText("50000");
        Screen.tap(takeOut, "提交申请");
        Screen.waitUntil(() -> Screen.texts(takeOut).contains("提交成功"));
        // walletAmountApply stores the amount as "%.2f", so 50000 is kept as "50000.00".
        assertTrue(money("amount_applies").contains("\"money\":\"50000.00\""));
    }

    @Test
    public void theRecordsListThePaidOrdersAndSortByAmount() {
        WalletActivity wallet = openWallet();
        tapRow(wallet, "收支记录");
        PayAllListActivity records = Screen.next(wallet);
        // More than one record is needed for the first/last order check to mean anything.
        Screen.waitUntil(() -> records.adapter.getItemCount() > 1);
        assertTrue(Screen.describe(records), Screen.texts(records).contains("仓库搬运"));
        assertTrue(records.countText.getText().toString().matches("本月账单明细共\\d+笔"));
        // walletExpenditure sorts by money descending unless sort is "asc", so the first amount is
        // at least the last.
        double first = Double.parseDouble(records.adapter.items.get(0).money);
        double last = Double.parseDouble(records.adapter.items.get(records.adapter.items.size() - 1).money);
        assertTrue(first >= last);

        // The header toggles to ascending; the smallest amount then comes first, at most the
        // previous last value.
        Screen.tap(records, "金额 ▼");
        Screen.waitUntil(() -> Double.parseDouble(records.adapter.items.get(0).money) <= last);
    }

    @Test
    public void couponsAreBrowsedByStateAndExplained() {
        WalletActivity wallet = openWallet();
        tapRow(wallet, "优惠券");
        ActCouponList coupons = Screen.next(wallet);
        Screen.waitUntil(() -> Screen.texts(coupons).contains("新用户满减券"));
        // The first page shows unused coupons; this coupon appears only on the third page, index
        // 2.
        assertFalse(Screen.texts(coupons).contains("节日优惠券"));
        coupons.mVp.setCurrentItem(2);
        Screen.waitUntil(() -> Screen.texts(coupons).contains("节日优惠券"));

        Screen.tap(coupons, "优惠券说明");
        android.content.Intent web = shadowOf(coupons).getNextStartedActivity();
        // The explanation row opens WebActivity rather than a page inside the coupon screen.
        assertEquals("com.jaltedor.zhongzhilian.q.ui.WebActivity", Objects.requireNonNull(web).getComponent().getClassName());
    }

    /** Wallet › "月账单", on the given tab. */
    private MonthlyBillActivity openBills(int tab) {
        WalletActivity wallet = openWallet();
        tapRow(wallet, "月账单");
        MonthlyBillActivity bills = Screen.next(wallet);
        ((androidx.viewpager.widget.ViewPager) bills.findViewById(R.id.monthly_bill_vp)).setCurrentItem(tab);
        // Each tab's fragment loads its own bill; a null bill means wallet/bills has not answered
        // for that tab yet.
        Screen.waitUntil(() -> bills.tabFragments.get(tab).bill != null);
        return bills;
    }

    /** The "余额还款" / "线下还款" / "查看全部" buttons of one tab. */
    private static void tapInTab(MonthlyBillActivity bills, int tab, int id) {
        bills.tabFragments.get(tab).rootView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thisMonthsBillIsRepaidFromTheBalanceAfterThePassword() {
        setPayPassword(PAY_PASSWORD);
        // The stored balance before repaying, for the subtraction checked at the end.
        double balance = Double.parseDouble(money("money"));
        MonthlyBillActivity bills = openBills(0);
        app.coupon.list.MonthlyBillFragment thisMonth = bills.tabFragments.get(0);
        assertEquals("本月待还", thisMonth.getTitle());
        // The seeded bills of type 1 that are still open add up to 1500.00.
        assertEquals("1500.00元", thisMonth.moneyView.getText().toString());
        assertTrue(Screen.texts(bills).contains("商场保洁"));

        tapInTab(bills, 0, R.id.monthly_bill_repayment_tv);
        Screen.waitUntil(() -> Screen.texts(bills).contains("请输入支付密码"));
        // With no password typed, the dialog's button is refused by the app itself, asserted at
        // once.
        Screen.withText(bills, "请输入支付密码").getRootView().findViewById(R.id.pay_pwd_dialog_btn).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        // a wrong password is refused and the bill stays due
        typePayPassword(bills, R.id.pay_pwd_dialog_pwd, "135790");
        // The server refuses the wrong password, and the amount due stays at 1500.00.
        Screen.withText(bills, "请输入支付密码").getRootView().findViewById(R.id.pay_pwd_dialog_btn).performClick();
        Screen.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1500.00元", thisMonth.moneyView.getText().toString());
        // The repayment button is tapped again to bring the password dialog back before the right
        // password.
        tapInTab(bills, 0, R.id.monthly_bill_repayment_tv);
        Screen.waitUntil(() -> Screen.texts(bills).contains("请输入支付密码"));
        typePayPassword(bills, R.id.pay_pwd_dialog_pwd, PAY_PASSWORD);
        Screen.withText(bills, "请输入支付密码").getRootView().findViewById(R.id.pay_pwd_dialog_btn).performClick();
        Screen.waitUntil(() -> "还款成功".equals(ShadowToast.getTextOfLatestToast()));
        Screen.waitUntil(() -> "0.00元".equals(thisMonth.moneyView.getText().toString()));
        // walletRepay takes the whole due total from "money"; a balance of 2000.00 becomes 500.00.
        assertEquals(balance - 1500, Double.parseDouble(money("money")), 0.001);
    }

    @Test
    public void nextMonthsBillsListThePlatformPaidOrderAndTooLowABalanceAsksForARecharge() throws Exception {
        setPayPassword(PAY_PASSWORD);
        // The order is published through the other test class's helper with a total of 15000.
        String orderId = com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivityTest.publishOrder("平台代付大单", "15000");
        Map<String, String> form = new HashMap<>();
        form.put("order_id", orderId);
        // pay_type 3 is the platform paying against the credit limit; walletPayOrder then adds an
        // open bill of type 2, due next month.
        form.put("pay_type", "3");
        form.put("paypassword", PAY_PASSWORD);
        // The pay password must already be set, because walletPayOrder checks it for every pay
        // type.
        assertEquals("1", RetrofitProvider.instance.getApiService().payOrder(form).blockingFirst().code);

        // Tab index 1 asks for bill type 2, where the new bill falls.
        MonthlyBillActivity bills = openBills(1);
        tapInTab(bills, 1, R.id.monthly_bill_more_tv);
        MonthlyBillListActivity list = Screen.next(bills);
        Screen.waitUntil(() -> list.adapter.getItemCount() > 0);
        assertTrue(Screen.describe(list), Screen.texts(list).contains("平台代付大单"));
        // The bill's amount is the order total kept as "15000.00".
        assertTrue(Screen.texts(list).contains("15000.00元"));

        tapInTab(bills, 1, R.id.monthly_bill_repayment_tv);
        // Repaying sums every open type 2 bill, 15000.00 among them, which is above the balance,
        // so walletRepay answers "余额不足".
        Screen.waitUntil(() -> Screen.texts(bills).contains("余额不足"));
        Screen.tap(bills, "充值");
        // The recharge button in that answer opens RechargeActivity.
        assertEquals(RechargeActivity.class.getName(), shadowOf(bills).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOfflineRepaymentSendsTheUploadedProof() throws Exception {
        MonthlyBillActivity bills = openBills(0);
        tapInTab(bills, 0, R.id.monthly_bill_repayment_offline_tv);
        RepaymentRMBOfflineActivity offline = Screen.next(bills);
        Screen.tap(offline, "提交");
        // Refused in the app before any request, because no proof image has been picked.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        // Storage permission is needed here, unlike the camera permission the voucher screen
        // needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.storagePermissions());
        offline.proofImage.performClick();
        ShadowLooper.idleMainLooper();
        Screen.tap(offline, "从相册选择");
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(offline).getNextStartedActivityForResult();
        java.io.File file = java.io.File.createTempFile("proof", ".png");
        java.nio.file.Files.write(file.toPath(), "proof".getBytes("UTF-8"));
        shadowOf(offline).receiveResult(album.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        // headerInfo is set once the picked image has been uploaded; 提交 then sends its path.
        Screen.waitUntil(() -> offline.headerInfo != null);
        Screen.tap(offline, "提交");
        Screen.waitUntil(() -> Screen.texts(offline).contains("提交成功\n申请将于3个工作日内完成"));
        // walletOfflineRepay keeps the sent image path in "repay_proofs" and leaves the bills
        // open.
        assertTrue(money("repay_proofs").contains(offline.headerInfo.path));
    }
}
