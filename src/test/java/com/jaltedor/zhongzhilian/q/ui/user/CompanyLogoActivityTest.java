/*
 * Covers screens reached from the Mine tab: company certification, the profile screen and the
 * reviews list. fromMine selects the bottom-navigation item at index 3, taps a row by its text and
 * returns the screen it started. takePhoto answers the photo picker by writing fresh bytes at the
 * picker's image path and reporting RESULT_OK, and download fetches a URL's bytes, so uploads can
 * be compared with what the server then serves. Saved data is checked by reopening the screen or
 * by calling the API directly.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;

import app.net.RetrofitProvider;
import app.util.PermissionUtil;

/** The Mine tab's own rows: enterprise certification, my profile, my reviews. */
@RunWith(RobolectricTestRunner.class)
public class CompanyLogoActivityTest {

    /** Opens the Mine tab of the main screen, taps the row and starts the screen it asked for. */
    static <T extends Activity> T fromMine(String row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        Screen.tap(main, row);
        return Screen.next(main);
    }

    /** Picks "拍照" in the picker dialog, lets the camera write a photo and returns its bytes. */
    static byte[] takePhoto(BaseActivity screen) throws Exception {
        // Camera permissions are granted before the tap, so the picker's 拍照 choice leads to the
        // camera intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.cameraPermissions());
        Screen.waitUntil(() -> true);
        Screen.tap(screen, "拍照");
        // The camera intent is only recorded and nothing answers it, so the file the screen reads
        // at imagePicker.imagePath is written by hand below.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // nanoTime makes each photo's bytes unique, so a matching download can't come from an
        // earlier upload.
        byte[] photo = ("photo " + System.nanoTime()).getBytes("UTF-8");
        File file = new File(screen.imagePicker.imagePath);
        // The parent directory may not exist yet in the test's file system.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), photo);
        // No data intent is sent: the screen learns only that the capture succeeded and reads the
        // file at its path.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return photo;
    }

    static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; each chunk of n bytes is
            // appended as read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void certificationUploadsTheLicenceAndSubmitsTheCompany() throws Exception {
        TestServer.loginNew();
        CompanyLogoActivity screen = fromMine("企业认证");
        Screen.waitUntil(() -> screen.companyInfo != null);
        // An account that isn't certified yet sees "去认证".
        assertTrue(Screen.texts(screen).contains("去认证"));

        screen.logoImage.performClick();
        byte[] photo = takePhoto(screen);
        // heardInfo is set once the upload answers; its url plus path is where the server serves
        // the file, compared byte for byte with what was written.
        Screen.waitUntil(() -> screen.heardInfo != null);
        assertArrayEquals(photo, download(screen.heardInfo.url + screen.heardInfo.path));

        screen.companyNameEdit.setText("示例建筑工程有限公司");
        screen.addressEdit.setText("成都市高新区天府大道100号");
        screen.creditCodeEdit.setText("91510100MA6C000001");
        screen.legalNameEdit.setText("王建国");
        screen.legalPhoneEdit.setText("13811112222");
        screen.contactNameEdit.setText("李娜");
        screen.contactPhoneEdit.setText("13833334444");
        Screen.tap(screen, "提交认证");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("您已成功提交认证，审核结果将以消息的方式通知您", ShadowToast.getTextOfLatestToast());

        // A fresh screen loads the company from the server, showing the submit stored the fields
        // and the licence path as entimage.
        CompanyLogoActivity again = Robolectric.buildActivity(CompanyLogoActivity.class).setup().get();
        Screen.waitUntil(() -> again.companyInfo != null);
        assertEquals("示例建筑工程有限公司", again.companyNameEdit.getText().toString());
        assertEquals("王建国", again.legalNameEdit.getText().toString());
        assertEquals("13833334444", again.contactPhoneEdit.getText().toString());
        assertEquals(screen.heardInfo.path, again.companyInfo.entimage);
    }

    @Test
    public void theFirstTakePhotoAfterAllowingOpensTheCamera() {
        CompanyLogoActivity screen = Robolectric.buildActivity(CompanyLogoActivity.class).setup().get();
        screen.logoImage.performClick();
        Screen.waitUntil(() -> true);
        Screen.tap(screen, "拍照");
        // the platform answers CAMERA first, not in the order asked
        String[] answers = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(answers);
        // new int[3] holds three zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported granted; the request code comes from the screen's own last
        // request so it recognises the answer.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, answers, new int[3]);
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void certificationAsksForEachMissingFieldThenForTheLicence() {
        TestServer.loginNew();
        CompanyLogoActivity screen = Robolectric.buildActivity(CompanyLogoActivity.class).setup().get();
        Screen.waitUntil(() -> screen.companyInfo != null);

        // Fields are checked in order, company name first and contact phone last, and the licence
        // photo only after all fields pass.
        Screen.tap(screen, "提交认证");
        assertEquals("请输入企业全称", ShadowToast.getTextOfLatestToast());
        screen.companyNameEdit.setText("示例建筑工程有限公司");
        screen.addressEdit.setText("成都市高新区天府大道100号");
        screen.creditCodeEdit.setText("91510100MA6C000001");
        screen.legalNameEdit.setText("王建国");
        screen.legalPhoneEdit.setText("13811112222");
        screen.contactNameEdit.setText("李娜");
        Screen.tap(screen, "提交认证");
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        screen.contactPhoneEdit.setText("13833334444");
        Screen.tap(screen, "提交认证");
        assertEquals("请上传三证合一营业执照", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void profileSavesNameNicknameAndANewAvatar() throws Exception {
        TestServer.loginNew();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        main.findViewById(R.id.user_info_set_layout).performClick();
        UserInfoSetActivity screen = Screen.next(main);
        Screen.waitUntil(() -> screen.userInfo != null && screen.nameEdit.getText().length() > 0);

        screen.avatarView.performClick();
        byte[] photo = takePhoto(screen);
        // The avatar counts as uploaded once its stored path starts with "uploads/file/".
        Screen.waitUntil(() -> screen.userInfo.avatar_image.startsWith("uploads/file/"));
        screen.nameEdit.setText("张经理");
        // phoneEdit's text is saved as the nickname, as the later check on stored.data.nickname
        // shows.
        screen.phoneEdit.setText("老张");
        Screen.tap(screen, "保存");
        Screen.waitUntil(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reads the profile straight from the API, blocking for the first response, to confirm the
        // server kept the new values.
        Bean<UserInfoBean> stored = RetrofitProvider.instance.getApiService().getUserInfo(new HashMap<>()).blockingFirst();
        assertEquals("张经理", stored.data.username);
        assertEquals("老张", stored.data.nickname);
        assertArrayEquals(photo, download(stored.data.avatar_image_url));
    }

    @Test
    public void myReviewsShowTheScoreAndTheReviews() {
        LoginInfo login = TestServer.login();
        MyCommentsActivity screen = fromMine("我的评价");
        Screen.waitUntil(() -> screen.adapter.getItemCount() > 0);
        // Screen.describe supplies the failure message, so a missing review shows what was on
        // screen.
        assertTrue(Screen.describe(screen), Screen.texts(screen).contains("结算及时，管理规范"));
        assertTrue(Screen.describe(screen), Screen.texts(screen).contains("工作安排清楚"));
        // The count matches the two reviews asserted above.
        assertEquals("2", screen.countView.getText().toString());
        assertTrue(screen.scoreView.getText().toString().endsWith("分"));
        assertEquals(login.userinfo.nickname, screen.nameView.getText().toString());
    }
}
