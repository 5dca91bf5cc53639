/*
 * Tests the settings screen and the screens it opens. Each test logs in itself: some use the
 * seeded account through TestServer.login, others a fresh account through loginNew. settings
 * reaches SetActivity through CompanyLogoActivityTest.fromMine, and phoneAndPasswords goes one
 * step further to the phone and password hub. The checks read back the app's own state, such as
 * PrefUtils values and the cached login, and the test server's records. They also sign in again
 * through the API to show that a new password or pay password works.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.LoginActivity;
import com.jaltedor.zhongzhilian.q.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.net.RetrofitProvider;
import app.util.PrefUtils;

/** Settings and everything under it: push, log out, cache, about, feedback, cancel account, phone and passwords. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private static SetActivity settings() {
        // Opens settings from the Mine tab's 设置 row.
        return CompanyLogoActivityTest.fromMine("设置");
    }

    private static PhoneAndPwdSetActivity phoneAndPasswords() {
        SetActivity set = settings();
        Screen.tap(set, "手机号和密码");
        // Returns the hub screen started by tapping the 手机号和密码 row.
        return Screen.next(set);
    }

    @Test
    public void pushSwitchIsKeptAndLogOutOpensLogin() {
        TestServer.login();
        SetActivity set = settings();
        SwitchCompat push = set.findViewById(R.id.sc_jpush);
        // With nothing stored yet, the push switch starts checked.
        assertTrue(push.isChecked());
        // The switch is marked pressed, as a finger would leave it, before the click.
        push.setPressed(true);
        push.performClick();
        // The stored value is read with true as its default, so only a saved false passes.
        assertFalse(PrefUtils.getBoolean("jpush_switch", true));
        // A new settings screen reads the saved value and shows the switch off.
        SwitchCompat reopened = Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.sc_jpush);
        assertFalse(reopened.isChecked());
        // a settings screen that is left releases its logout receiver
        int receivers = shadowOf(set.getApplication()).getReceiversForIntent(new Intent("logout_success")).size();
        Robolectric.buildActivity(SetActivity.class).setup().destroy();
        assertEquals(receivers, shadowOf(set.getApplication()).getReceiversForIntent(new Intent("logout_success")).size());

        Screen.tap(set, "退出登录");
        // Logging out starts the login screen, closes settings and empties the stored app_apikey.
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertEquals("", PrefUtils.getString("app_apikey"));
    }

    @Test
    public void systemSettingsShowAndClearTheImageCache() throws Exception {
        // Glide keeps the cache folder of the first test's application; this test's is another one
        com.bumptech.glide.Glide.tearDown();
        TestServer.login();
        SetActivity set = settings();
        // Writes a 2048-byte file into the image_manager_disk_cache folder under the app's cache
        // dir, so the system screen has a cache size to show in KB.
        File cached = new File(set.getCacheDir(), "image_manager_disk_cache/photo.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        Screen.tap(set, "系统设置");
        SystemActivity system = Screen.next(set);
        assertTrue(system.cacheSizeText.getText().toString(), system.cacheSizeText.getText().toString().endsWith("KB"));

        system.findViewById(R.id.btn_clear_cache).performClick();
        // The size text changes as soon as the button is clicked, while the file itself is waited
        // for until it is gone.
        assertEquals("0BT", system.cacheSizeText.getText().toString());
        Screen.waitUntil(() -> !cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAboutPage() {
        TestServer.login();
        SetActivity set = settings();
        Screen.tap(set, "关于我们");
        AboutActivity about = Screen.next(set);
        // The version line starts with 当前版本号 followed by a space.
        assertTrue(Screen.describe(about), Screen.texts(about).stream().anyMatch(text -> text.startsWith("当前版本号 ")));
        about.findViewById(R.id.aboutus).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The about row opens WebActivity with 4 as its id extra.
        assertEquals(4, web.getIntExtra("id", 0));
    }

    @Test
    public void feedbackSendsTheTextAndAPhoto() throws Exception {
        String phone = TestServer.loginNew().userinfo.phone;
        SetActivity set = settings();
        Screen.tap(set, "意见反馈");
        FeedbackActivity feedback = Screen.next(set);
        // The feedback screen shows the logged-in account's phone.
        assertTrue(Screen.texts(feedback).contains(phone));

        Screen.tap(feedback, "提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        feedback.contentEdit.setText("派单后工人迟迟不到");
        // The counter shows the text's length over 200. 派单后工人迟迟不到 is 9 characters, which gives
        // 9/200.
        assertEquals("9/200", feedback.countText.getText().toString());
        feedback.imageView.performClick();
        CompanyLogoActivityTest.takePhoto(feedback);
        // heardInfo is filled once the photo is uploaded. Its path must then appear in the stored
        // feedback.
        Screen.waitUntil(() -> feedback.heardInfo != null);
        Screen.tap(feedback, "提交");
        Screen.waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String stored = TestServer.get().feedback(phone);
        assertTrue(stored, stored.contains("派单后工人迟迟不到") && stored.contains(feedback.heardInfo.path));
    }

    @Test
    public void cancelAccountWithAReasonRemovesItAndOpensLogin() {
        String phone = TestServer.loginNew().userinfo.phone;
        SetActivity set = settings();
        Screen.tap(set, "注销账号");
        LogOffActivity logOff = Screen.next(set);

        Screen.tap(logOff, "申请注销");
        // Applying with no reason picked does not show the confirm question.
        assertFalse(Screen.texts(logOff).contains("注销后账号的全部信息将被清除，确定注销吗？"));
        Screen.tap(logOff, "其他原因");
        Screen.tap(logOff, "申请注销");
        // 其他原因 with no text raises a toast instead of the question.
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast());
        Screen.tap(logOff, "需要更换账号");
        Screen.tap(logOff, "申请注销");
        assertTrue(Screen.texts(logOff).contains("注销后账号的全部信息将被清除，确定注销吗？"));
        Screen.tap(logOff, "取消");
        assertFalse(Screen.texts(logOff).contains("注销后账号的全部信息将被清除，确定注销吗？"));
        // Cancelling the question keeps the account on the server.
        assertTrue(TestServer.get().hasAccount(phone));

        Screen.tap(logOff, "申请注销");
        Screen.tap(logOff, "确定");
        Screen.waitUntil(logOff::isFinishing);
        // Confirming removes the account from the server, closes the screen and starts the login
        // screen.
        assertFalse(TestServer.get().hasAccount(phone));
        assertEquals(LoginActivity.class.getName(), shadowOf(logOff).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneAndPasswordHubShowsTheMaskedPhoneAndOpensEachSetting() {
        TestServer.login();
        PhoneAndPwdSetActivity hub = phoneAndPasswords();
        // The phone is shown with its first three and last four digits and four stars in between.
        assertTrue(Screen.describe(hub), Screen.texts(hub).contains("139****0001"));
        String[][] rows = {{"更换手机号", PhoneSetActivity.class.getName()}, {"登录密码", PwdSetActivity.class.getName()},
                {"支付密码", PwdPaySetActivity.class.getName()}};
        for (String[] row : rows) {
            Screen.tap(hub, row[0]);
            // getNextStartedActivity takes each started intent off the queue, so each pass sees
            // only the screen its own row opened.
            assertEquals(row[1], shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void changeThePhoneWithTheCodeSentToTheOldOne() {
        String oldPhone = TestServer.loginNew().userinfo.phone;
        // The new number keeps all but the first three digits of the old one and puts 135 in
        // front.
        String newPhone = "135" + oldPhone.substring(3);
        PhoneAndPwdSetActivity hub = phoneAndPasswords();
        Screen.tap(hub, "更换手机号");
        PhoneSetActivity screen = Screen.next(hub);

        Screen.tap(screen, "获取验证码");
        Screen.waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the code is sent, the button counts down with text that starts with 重新获取(.
        Screen.waitUntil(() -> screen.submitButton.getText().toString().startsWith("重新获取("));
        screen.firstEdit.setText(newPhone);
        // The code is the one sent to the old phone.
        screen.secondEdit.setText(TestServer.get().lastSms(oldPhone));
        Screen.tap(screen, "确定");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.get().hasAccount(newPhone));
        // The app's cached login is updated to the new phone as well as the server's account.
        assertEquals(newPhone, APP.appCache.getLoginInfo().userinfo.phone);
    }

    @Test
    public void phoneChangeChecksTheNumberAndTheCode() {
        TestServer.loginNew();
        PhoneSetActivity screen = Robolectric.buildActivity(PhoneSetActivity.class).setup().get();
        Screen.tap(screen, "确定");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A number that is too short gets its own toast.
        screen.firstEdit.setText("1350000");
        Screen.tap(screen, "确定");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        screen.firstEdit.setText("13500009999");
        Screen.tap(screen, "确定");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        screen.secondEdit.setText("0");
        Screen.tap(screen, "确定");
        // A wrong code is refused by the server, so its toast is waited for and the screen stays
        // open.
        Screen.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resetTheLoginPasswordWithAnSmsCode() {
        String phone = TestServer.loginNew().userinfo.phone;
        PhoneAndPwdSetActivity hub = phoneAndPasswords();
        Screen.tap(hub, "登录密码");
        PwdSetActivity screen = Screen.next(hub);
        assertTrue(Screen.texts(screen).contains(phone));

        Screen.tap(screen, "获取验证码");
        Screen.waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.newPwdEdit.setText("build2024");
        screen.confirmPwdEdit.setText("build2024");
        screen.codeEdit.setText(TestServer.get().lastSms(phone));
        Screen.tap(screen, "确定");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("password", "build2024");
        form.put("type", "com");
        // Signing in again through the API with the new password answers code 1.
        assertEquals("1", RetrofitProvider.instance.getApiService().login(form).blockingFirst().code);
    }

    @Test
    public void setThePayPasswordWithAnSmsCode() {
        String phone = TestServer.loginNew().userinfo.phone;
        PhoneAndPwdSetActivity hub = phoneAndPasswords();
        Screen.tap(hub, "支付密码");
        PwdPaySetActivity screen = Screen.next(hub);

        Screen.tap(screen, "获取验证码");
        Screen.waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((android.widget.EditText) screen.findViewById(R.id.et_pwd)).setText("246810");
        ((android.widget.EditText) screen.findViewById(R.id.et_old_pwd)).setText("246810");
        ((android.widget.EditText) screen.findViewById(R.id.et_pay_code)).setText(TestServer.get().lastSms(phone));
        Screen.tap(screen, "确定");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());

        Map<String, String> form = new HashMap<>();
        form.put("paypassword", "246810");
        // Checking the new pay password through the API answers code 1.
        assertEquals("1", RetrofitProvider.instance.getApiService().verifyPayPassword(form).blockingFirst().code);
    }

    @Test
    public void passwordScreensCheckFormatMatchAndCode() {
        TestServer.loginNew();
        PwdSetActivity pwd = Robolectric.buildActivity(PwdSetActivity.class).setup().get();
        // Each row gives the new password, the confirmation, the code and the expected toast. The
        // first three rows are refused for their format, then come a mismatch, a missing code and
        // a wrong code. Each later row passes the checks the earlier rows fail.
        String[][] cases = {{"abc12", "abc12", "", "密码格式输入有误"}, {"abcdefgh", "abcdefgh", "", "密码格式输入有误"},
                {"abc@12345", "abc@12345", "", "密码格式输入有误"}, {"abc12345", "abc12346", "", "两次输入密码不一致"},
                {"abc12345", "abc12345", "", "请输入验证码"}, {"abc12345", "abc12345", "0", "验证码错误"}};
        for (String[] c : cases) {
            pwd.newPwdEdit.setText(c[0]);
            pwd.confirmPwdEdit.setText(c[1]);
            pwd.codeEdit.setText(c[2]);
            Screen.tap(pwd, "确定");
            // The wrong-code toast comes from the server's answer, so each case waits for its
            // toast rather than reading it at once.
            Screen.waitUntil(() -> c[3].equals(ShadowToast.getTextOfLatestToast()));
        }

        PwdPaySetActivity pay = Robolectric.buildActivity(PwdPaySetActivity.class).setup().get();
        // Pay rows in the same layout: an empty password, five digits, a mismatch, a missing code
        // and a wrong code.
        String[][] payCases = {{"", "", "", "请设置支付密码"}, {"12345", "12345", "", "请设置6位数字支付密码"},
                {"123456", "654321", "", "两次输入密码不一致"}, {"123456", "123456", "", "请输入验证码"},
                {"123456", "123456", "0", "验证码错误"}};
        for (String[] c : payCases) {
            ((android.widget.EditText) pay.findViewById(R.id.et_pwd)).setText(c[0]);
            ((android.widget.EditText) pay.findViewById(R.id.et_old_pwd)).setText(c[1]);
            ((android.widget.EditText) pay.findViewById(R.id.et_pay_code)).setText(c[2]);
            Screen.tap(pay, "确定");
            Screen.waitUntil(() -> c[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        // After every refused case, both screens are still open.
        assertFalse(pwd.isFinishing() || pay.isFinishing());
    }
}
