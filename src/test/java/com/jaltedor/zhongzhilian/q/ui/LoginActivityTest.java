/*
 * Tests of LoginActivity against the test server, covering SMS login, a wrong code, password login
 * and the local input checks. A fresh activity is built before each test. started() gives the
 * class of the next launched screen, or null. loginUntilAnswered clears old toasts, clicks login
 * and waits for either a toast or the activity finishing, so one wait covers both failure and
 * success.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefUtils;
import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13900000001";

    private ApiServer server;
    private LoginActivity activity;

    @Before
    public void start() {
        server = TestServer.get();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String started() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started, which the failure tests use to show that the screen
        // stays.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void loginUntilAnswered() {
        // The reset is needed, or a toast from an earlier step would end the wait at once.
        ShadowToast.reset();
        activity.loginButton.performClick();
        Screen.waitUntil(() -> ShadowToast.getLatestToast() != null || activity.isFinishing());
    }

    @Test
    public void smsLoginWithTheCodeFromThePhoneLandsOnMainWithTheKeySaved() {
        activity.phoneEdit.setText(PHONE);
        activity.getCodeButton.performClick();
        // Waits for both the server's SMS and the running countdown, so the code is read only
        // after the request has finished.
        Screen.waitUntil(() -> server.lastSms(PHONE) != null && activity.countdownSeconds > 0);

        activity.codeEdit.setText(server.lastSms(PHONE));
        activity.agreeCheckBox.setChecked(true);
        loginUntilAnswered();

        assertEquals(MainActivity.class.getName(), started());
        // A successful login stores a non-empty key under app_apikey.
        assertFalse(PrefUtils.getString("app_apikey").isEmpty());
        assertEquals(PHONE, APP.appCache.getLoginInfo().userinfo.phone);
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() {
        activity.phoneEdit.setText(PHONE);
        activity.getCodeButton.performClick();
        Screen.waitUntil(() -> server.lastSms(PHONE) != null && activity.countdownSeconds > 0);
        // Putting a 0 in front keeps the code numeric but makes it wrong.
        activity.codeEdit.setText("0" + server.lastSms(PHONE));
        activity.agreeCheckBox.setChecked(true);

        loginUntilAnswered();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        // A refused login leaves the stored key empty.
        assertTrue(PrefUtils.getString("app_apikey").isEmpty());
    }

    @Test
    public void passwordLoginAcceptsTheRightPasswordAndRefusesAWrongOne() {
        // Mode 1 is user name and password.
        activity.switchMode(1);
        activity.usernameEdit.setText("samplecompany");
        activity.passwordEdit.setText("wrong-password");
        activity.agreeCheckBox.setChecked(true);
        loginUntilAnswered();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        activity.passwordEdit.setText("Sample@2024");
        loginUntilAnswered();
        assertEquals(MainActivity.class.getName(), started());

        // After logging out, Login opens again with the saved user name in the phone field.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("samplecompany", again.phoneEdit.getText().toString());
    }

    @Test
    public void eachInputCheckShowsItsToastAndSendsNothing() {
        // Each row holds a phone, a code and the expected toast, in the order the checks run: an
        // empty phone, then a phone that is too short, then a missing code, then the agreement not
        // yet ticked.
        String[][] phoneCases = {{"", "1234", "请输入手机号"}, {"1390000", "1234", "请输入正确手机号"},
                {PHONE, "", "请输入验证码"}, {PHONE, "1234", "请先同意隐私协议"}};
        for (String[] c : phoneCases) {
            activity.phoneEdit.setText(c[0]);
            activity.codeEdit.setText(c[1]);
            ShadowToast.reset();
            activity.loginButton.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // Asking for a code with no phone fails the same check before anything is sent.
        activity.phoneEdit.setText("");
        ShadowToast.reset();
        activity.getCodeButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        activity.switchMode(1);
        String[][] passwordCases = {{"", "x", "请输入用户名"}, {"samplecompany", "", "请输入密码"},
                {"samplecompany", "x", "请先同意隐私协议"}};
        for (String[] c : passwordCases) {
            activity.usernameEdit.setText(c[0]);
            activity.passwordEdit.setText(c[1]);
            ShadowToast.reset();
            activity.loginButton.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the cases reached the server or left the screen: there is no SMS for the short
        // number and no activity was started.
        assertNull(server.lastSms("1390000"));
        assertNull(started());
    }
}
