/*
 * Validates and submits a new payment password. The three fields given at construction supply the
 * password, its confirmation and the verification code. The checks run in a fixed order, and the
 * first failure shows a toast and stops. When all pass, the password and code are sent to the
 * setPayPassword endpoint on the io scheduler, bound to the activity lifecycle.
 * PayPasswordSetObserver then receives the result along with the password.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.jaltedor.zhongzhilian.q.ui.user.PwdPaySetActivity;

import java.util.HashMap;
import java.util.Objects;

import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PayPwdSubmitListener implements View.OnClickListener {
    public final PwdPaySetActivity activity;
    public final AppCompatEditText passwordField;
    public final AppCompatEditText confirmPasswordField;
    public final AppCompatEditText codeField;

    public PayPwdSubmitListener(PwdPaySetActivity pwdPaySetActivity, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3) {
        this.activity = pwdPaySetActivity;
        this.passwordField = appCompatEditText;
        this.confirmPasswordField = appCompatEditText2;
        this.codeField = appCompatEditText3;
    }

    @Override
    public final void onClick(View view) {
        PwdPaySetActivity pwdPaySetActivity = this.activity;
        AppCompatEditText appCompatEditText = this.passwordField;
        AppCompatEditText appCompatEditText2 = this.confirmPasswordField;
        AppCompatEditText appCompatEditText3 = this.codeField;
        // The password is trimmed directly from the field, while the confirmation and the code are
        // read through StringBuilderUtils.getText.
        String password = appCompatEditText.getText().toString().trim();
        String confirmPassword = StringBuilderUtils.getText(appCompatEditText2);
        String code = StringBuilderUtils.getText(appCompatEditText3);
        if (TextUtils.isEmpty(password)) {
            AppUtils.showToast("请设置支付密码");
        } else if (password.length() != 6) {
            AppUtils.showToast("请设置6位数字支付密码");
        } else if (!TextUtils.equals(password, confirmPassword)) {
            AppUtils.showToast("两次输入密码不一致");
        } else if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入验证码");
        } else {
            pwdPaySetActivity.showWaitDialog();
            Objects.requireNonNull(UserApi.getInstance());
            HashMap<String, String> map = new HashMap<>();
            map.put("paypassword", password);
            // confirm_paypassword is filled from password, which at this point equals the
            // confirmation because of the check above.
            map.put("confirm_paypassword", password);
            map.put("code", code);
            RetrofitProvider.instance.getApiService().setPayPassword(map).compose(pwdPaySetActivity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayPasswordSetObserver(pwdPaySetActivity, password));
        }
    }
}
