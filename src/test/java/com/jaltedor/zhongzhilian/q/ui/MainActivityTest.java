/*
 * Tests of MainActivity for a logged-in company: the tab pages, exiting with back, the version
 * update, push messages, the notification prompt, and how the post button depends on company
 * certification. Setup logs in and builds a MainActivity that most tests use. Tests that need
 * other conditions (an older version, notifications off, another account) change them first and
 * then build their own activity.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import com.app.baselib.bean.LoginInfo;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.net.RetrofitProvider;
import app.util.PermissionUtil;
import backend.ApiServer;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        TestServer.login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
    }

    private void back() {
        // A single key-down event is sent, and that is enough for the activity to count one back
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchThePagesAndBackTwiceExits() {
        // The tabs are visited from last to first, and after each one the pager must be on the
        // same index as the bottom navigation.
        for (int tab : new int[]{3, 2, 1, 0}) {
            activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(tab).getItemId());
            Screen.waitUntil(() -> true);
            assertEquals(tab, activity.viewPager.getCurrentItem());
        }

        // The first back press only shows a toast; the second one finishes the activity.
        back();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOlderInstallIsOfferedTheNewVersionAndUpdatingStartsTheDownload() {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionCode is set to 0, so the version the server offers counts as newer
        // and the update dialog opens.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // Storage access is granted so the download started by the update can write the apk.
        shadowOf(app).grantPermissions(PermissionUtil.storagePermissions());
        MainActivity older = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> older.versionUpdateDialog != null && older.versionUpdateDialog.isShowing());
        assertTrue(Screen.texts(older).containsAll(Arrays.asList("发现新版本", "版本：1.0", "以后再说")));

        Screen.tap(older, "立即更新");
        assertEquals("开始下载App", ShadowToast.getTextOfLatestToast());
        // The download URL is the server host plus the apk path, for example hostUrl() +
        // "uploads/apk/zhongzhilian-1.0.apk".
        assertEquals(TestServer.get().hostUrl() + "uploads/apk/zhongzhilian-1.0.apk", older.updateHelper.url);
        Screen.waitUntil(() -> new java.io.File(older.updateHelper.apkPath).exists());
    }

    @Test
    public void startingDropsThePushAliasAndAPushMessageShowsItsDialog() {
        ApiServer server = TestServer.get();
        // Starting the activity leaves the server with no devices for alias "1001".
        Screen.waitUntil(() -> server.pushAliasDevices("1001").isEmpty());

        // A custom message, broadcast as the push SDK does.
        String app = activity.getPackageName();
        // The category and the package are both set to the app's package, as for a broadcast from
        // the push SDK.
        activity.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app).setPackage(app)
                .putExtra(JPushInterface.EXTRA_TITLE, "订单提醒").putExtra(JPushInterface.EXTRA_MESSAGE, "您的订单已开始招工"));
        Screen.waitUntil(() -> activity.pushDialog != null && activity.pushDialog.isShowing());
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("订单提醒", "您的订单已开始招工")));
        Screen.tap(activity, "关闭");
        assertFalse(activity.pushDialog.isShowing());
    }

    @Test
    public void withNotificationsOffThePromptOpensTheNotificationSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are turned off before the activity is built, so the prompt is there as
        // soon as setup ends.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screen.texts(main).containsAll(Arrays.asList("未打开通知开关", "您的手机没有打开通知开关，无法接收推送通知")));

        Screen.tap(main, "确定");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent names this app's package, so the app's own notification page opens.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void homesPostButtonOpensPostingForTheCertifiedCompany() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        // The seeded company goes straight to choosing worker types.
        Screen.tap(activity, "发布订单");
        assertTrue(Screen.next(activity) instanceof WorkerTypeChoiceActivity);
    }

    @Test
    public void anUncertifiedCompanyIsSentToCertificationInstead() {
        // A new phone logs in as a company with no invitation code, and its login replaces the
        // cached one, so the MainActivity built after it acts for this uncertified company.
        String phone = "13900000777";
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("event", "mobilelogin");
        form.put("type", "com");
        RetrofitProvider.instance.getApiService().sendSms(form).blockingFirst();
        form.put("code", TestServer.get().lastSms(phone));
        LoginInfo fresh = RetrofitProvider.instance.getApiService().loginByMobile(form).blockingFirst().data;
        APP.appCache.saveLoginInfo(fresh);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Screen.tap(main, "发布订单");
        Screen.waitUntil(() -> main.authDialog != null && main.authDialog.isShowing());
        Screen.tap(main, "去认证");
        assertTrue(Screen.next(main) instanceof CompanyLogoActivity);
    }
}
