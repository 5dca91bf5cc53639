/*
 * Tests for inviting others. Before each test a company registers with the seeded code QY1001 and
 * then the seeded company logs in, so the inviter already has one invitee. openFromHome reaches
 * the invite screen from MainActivity and waits until its code, award count and ranking list are
 * loaded. recordWeChat replaces the shared WeChat API with a proxy that records the requests sent
 * to it, and restoreWeChat puts the original back after every test. The tests cover copying the
 * code, the rules page, saving and sending the poster, sharing the page to Moments, and the
 * invitation lists on the Mine tab.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jaltedor.zhongzhilian.q.Screen;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.net.RetrofitProvider;
import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {

    /** The phone of a company that registers with the seeded company's invitation code. */
    private static final String INVITED_PHONE = "13900009901";

    /** A company registers with the code QY1001, then the seeded company logs in. */
    @Before
    public void start() {
        // Registration comes first and TestServer.login() comes last, so the seeded company is the
        // one logged in when the screens open.
        TestServer.get();
        registerWithCode(INVITED_PHONE, "com");
        TestServer.login();
    }

    /** Registers the phone by SMS login with the code QY1001, as a company ("com") or a person ("user"). */
    private static void registerWithCode(String phone, String type) {
        // One map is reused: the SMS request sends phone and event, the code the server sent is
        // read back with lastSms, and the login then sends all five fields.
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("event", "mobilelogin");
        RetrofitProvider.instance.getApiService().sendSms(form).blockingFirst();
        form.put("code", TestServer.get().lastSms(phone));
        form.put("invitationcode", "QY1001");
        form.put("type", type);
        RetrofitProvider.instance.getApiService().loginByMobile(form).blockingFirst();
    }

    /**
     * JUnit builds a new instance for each test, so this field holds the real API before any test
     * replaces the static AppHelper.wxApi.
     */
    private final com.tencent.mm.opensdk.openapi.IWXAPI weChat = app.util.AppHelper.wxApi;

    @org.junit.After
    public void restoreWeChat() {
        // Runs after every test, so a recorder installed through the static field does not leak
        // into the next test.
        app.util.AppHelper.wxApi = weChat;
    }

    private static InviteFriendsActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        main.findViewById(2131296847).performClick();
        InviteFriendsActivity invite = Screen.next(main);
        // Waits for the code, a non-empty count and a non-empty ranking list together, so the
        // callers can assert on them without waiting again.
        Screen.waitUntil(() -> invite.inviteCode != null && invite.count.getText().length() > 0
                && invite.recyclerView.getAdapter() != null && invite.recyclerView.getAdapter().getItemCount() > 0);
        return invite;
    }

    @Test
    public void inviteScreenShowsCodeAwardAndRankingCopiesTheCodeAndOpensTheRules() {
        InviteFriendsActivity invite = openFromHome();
        // The screen description is the failure message, so a failed check prints what was on
        // screen.
        assertTrue(Screen.describe(invite), Screen.texts(invite).contains("QY1001"));
        // The phone is masked: the first three and last four digits are kept, and the middle four
        // become asterisks.
        assertTrue(Screen.describe(invite), Screen.texts(invite).contains("139****0001"));
        assertTrue(Screen.describe(invite), Screen.texts(invite).contains("-目前已经有1人获得奖励-"));

        Screen.tap(invite, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code, with no surrounding text.
        assertEquals("QY1001", clipboard.getText().toString());

        Screen.tap(invite, "邀请规则");
        Intent rules = shadowOf(invite).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page is a WebActivity that is chosen by the int extra id.
        assertEquals(1, rules.getIntExtra("id", 0));
    }

    /** Puts a recorder in place of the WeChat API (no WeChat here) and returns what is sent to it. */
    private static java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> recordWeChat() {
        java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> sent = new java.util.ArrayList<>();
        // Code that reads AppHelper.wxApi now talks to this proxy, and every request it is given
        // goes into the returned list.
        app.util.AppHelper.wxApi = (com.tencent.mm.opensdk.openapi.IWXAPI) java.lang.reflect.Proxy.newProxyInstance(
                InviteFriendsActivityTest.class.getClassLoader(), new Class<?>[]{com.tencent.mm.opensdk.openapi.IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((com.tencent.mm.opensdk.modelbase.BaseReq) args[0]);
                        return true;
                    }
                    // Every method other than sendReq answers false when it returns boolean, 0
                    // when it returns int, and null otherwise.
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                });
        return sent;
    }

    @Test
    public void posterIsMadeSavedAndSentToWeChatFromTheShareDialog() {
        java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> sent = recordWeChat();
        // Storage access is granted before the screen opens, so saving the poster can write to the
        // public DCIM folder checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.storagePermissions());
        InviteFriendsActivity invite = openFromHome();
        Screen.tap(invite, "立即邀请");
        Screen.waitUntil(() -> true);
        Screen.tap(invite, "保存海报");
        Screen.waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved poster must be a non-empty file with this exact name in the DCIM directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "bussiness_share.jpg").length() > 0);

        Screen.tap(invite, "立即邀请");
        Screen.tap(invite, "发送海报");
        // Sending happens after the tap returns, so the test waits for exactly one recorded
        // request before reading it.
        Screen.waitUntil(() -> sent.size() == 1);
        SendMessageToWX.Req poster = (SendMessageToWX.Req) sent.get(0);
        // The poster goes to a single chat as raw image bytes, not as a link.
        assertEquals(SendMessageToWX.Req.WXSceneSession, poster.scene);
        assertTrue(((WXImageObject) poster.message.mediaObject).imageData.length > 0);
    }

    @Test
    public void shareScreenSharesItsPageToWeChatMoments() throws Exception {
        java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> sent = recordWeChat();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("code", "QY1001");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // The page is fetched from the screen's own URL, to check that the served HTML contains
        // the code.
        String html = new String(new java.net.URL(share.getUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("QY1001"));
        Screen.tap(share, "分享");
        // Cancel closes the share sheet, so the Moments option is no longer on screen.
        Screen.tap(share, "取消");
        assertFalse(Screen.texts(share).contains("朋友圈"));
        Screen.tap(share, "分享");
        Screen.tap(share, "朋友圈");
        SendMessageToWX.Req page = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, page.scene);
        // The shared link is urlPrefix with the code appended, for example urlPrefix + "QY1001".
        assertEquals(app.AppConstants.urlPrefix + "QY1001", ((WXWebpageObject) page.message.mediaObject).webpageUrl);
        // Choosing Moments also closes the sheet.
        assertFalse(Screen.texts(share).contains("朋友圈"));
    }

    @Test
    public void mineInvitesListTheInvitedPersonAndCompany() {
        // A person registers with the same code, so the lists have one invited person as well as
        // the company from start().
        registerWithCode("13900009902", "user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item 3 is the Mine tab.
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        main.findViewById(com.jaltedor.zhongzhilian.q.R.id.my_invite_view).performClick();
        com.jaltedor.zhongzhilian.q.ui.user.InvitationListActivity list = Screen.next(main);
        // Waits for the second list to load, then checks that the first holds exactly one entry.
        Screen.waitUntil(() -> list.fragments.get(1).adapter != null && list.fragments.get(1).adapter.getItemCount() > 0);
        assertEquals(1, list.fragments.get(0).adapter.getItemCount());
        assertTrue(Screen.describe(list), Screen.texts(list).contains("用户9902"));
        Screen.tap(list, "已邀请企业");
        // The company tab shows both the name and the phone of the company registered in start().
        assertTrue(Screen.describe(list), Screen.texts(list).containsAll(java.util.Arrays.asList("用户9901", INVITED_PHONE)));
    }
}
