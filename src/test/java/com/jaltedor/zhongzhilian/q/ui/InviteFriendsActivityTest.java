package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jaltedor.zhongzhilian.q.Screen;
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

    /** A company registers with the code QY1001 (once per server), then the seeded company logs in. */
    @Before
    public void start() {
        TestServer.get();
        Map<String, String> sms = new HashMap<>();
        sms.put("phone", INVITED_PHONE);
        sms.put("event", "mobilelogin");
        RetrofitProvider.instance.getApiService().sendSms(sms).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phone", INVITED_PHONE);
        form.put("code", TestServer.get().lastSms(INVITED_PHONE));
        form.put("invitationcode", "QY1001");
        RetrofitProvider.instance.getApiService().loginByMobile(form).blockingFirst();
        TestServer.login();
    }

    private static InviteFriendsActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        main.findViewById(2131296847).performClick();
        InviteFriendsActivity invite = Screen.next(main);
        Screen.waitUntil(() -> invite.inviteCode != null && invite.recyclerView.getAdapter() != null
                && invite.recyclerView.getAdapter().getItemCount() > 0);
        return invite;
    }

    @Test
    public void inviteScreenShowsCodeAwardAndRankingCopiesTheCodeAndOpensTheRules() {
        InviteFriendsActivity invite = openFromHome();
        assertTrue(Screen.describe(invite), Screen.texts(invite).contains("QY1001"));
        assertTrue(Screen.describe(invite), Screen.texts(invite).contains("139****0001"));
        System.out.println("SCREEN " + Screen.describe(invite));

        Screen.tap(invite, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QY1001", clipboard.getText().toString());

        Screen.tap(invite, "邀请规则");
        Intent rules = shadowOf(invite).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(1, rules.getIntExtra("id", 0));
    }

    @Test
    public void posterIsMadeAndSavedFromTheShareDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.storagePermissions());
        InviteFriendsActivity invite = openFromHome();
        Screen.tap(invite, "立即邀请");
        Screen.waitUntil(() -> true);
        System.out.println("SCREEN " + Screen.describe(invite));
        Screen.tap(invite, "保存海报");
        Screen.waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "bussiness_share.jpg").length() > 0);
    }
}
