/*
 * Submit handler for the password reset screen. It checks the new password's format, that both
 * entries match and that a code was entered, and stops with a toast at the first failure. It then
 * sends the reset request with the activity's phone number, and PwdSetCallback handles the
 * response on the main thread.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PwdSetActivity;

import java.util.HashMap;
import java.util.Objects;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PwdSetSubmitListener implements View.OnClickListener {

    public final PwdSetActivity activity;

    public PwdSetSubmitListener(PwdSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PwdSetActivity target = activity;
        String newPwd = StringBuilderUtils.getText(target.newPwdEdit);
        String confirmPwd = StringBuilderUtils.getText(target.confirmPwdEdit);

        // Format is checked before equality, so a malformed password shows the format toast even
        // when the two entries differ.
        if (!validatePwdFormat(newPwd)) {
            AppUtils.showToast("\u5bc6\u7801\u683c\u5f0f\u8f93\u5165\u6709\u8bef");
            return;
        }

        if (!TextUtils.equals(newPwd, confirmPwd)) {
            AppUtils.showToast("\u4e24\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4");
            return;
        }

        // The code is read only after both password checks pass.
        String code = StringBuilderUtils.getText(target.codeEdit);
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }

        UserApi userApi = UserApi.getInstance();
        String phone = target.phone;
        Objects.requireNonNull(userApi);

        HashMap<String, String> params = new HashMap<>();
        // The type and ptype values are fixed strings sent with every reset.
        params.put("type", "com");
        params.put("phone", phone);
        params.put("code", code);
        params.put("newpassword", newPwd);
        params.put("ptype", "password");

        RetrofitProvider.instance.getApiService()
                .resetPassword(params)
                .compose(target.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PwdSetCallback(target));
    }

    /** 校验密码格式：6-20位，必须包含数字和字母，仅允许字母和数字。*/
    private boolean validatePwdFormat(String pwd) {
        // Null input, or fewer than 6 or more than 20 characters, fails at once; e.g. "abc12" has
        // 5 characters and is rejected.
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        // isDigit and isLetter also accept non-ASCII characters, so the ASCII-only regex below is
        // what rejects other symbols: "abc123" passes and "abc12!" fails.
        for (int i = 0; i < pwd.length(); i++) {
            if (Character.isDigit(pwd.charAt(i))) {
                hasDigit = true;
            }
            if (Character.isLetter(pwd.charAt(i))) {
                hasLetter = true;
            }
        }
        return hasDigit && hasLetter && pwd.matches("^[a-zA-Z0-9]+$");
    }
}
