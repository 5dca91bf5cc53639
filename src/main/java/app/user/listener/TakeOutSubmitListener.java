/*
 * Submit handler for the take-out screen. It requires a non-empty amount, then shows the wait
 * dialog and sends the amount as the money parameter; TakeOutResultCallback handles the response
 * on the main thread.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

import java.util.HashMap;
import java.util.Objects;

import app.text.StringBuilderUtils;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TakeOutSubmitListener implements View.OnClickListener {

    public final TakeOutActivity activity;

    public TakeOutSubmitListener(TakeOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TakeOutActivity target = activity;
        String money = StringBuilderUtils.getText(target.amountEdit);

        // An empty amount only shows a toast; no dialog is shown and no request is made.
        if (TextUtils.isEmpty(money)) {
            AppUtils.showToast("\u8bf7\u8f93\u5165\u671f\u671b\u989d\u5ea6\uff01");
        } else {
            target.showWaitDialog();
            UserApi userApi = UserApi.getInstance();
            Objects.requireNonNull(userApi);

            HashMap<String, String> params = new HashMap<>();
            // The amount is sent as typed, with no numeric parsing or range check here.
            params.put("money", money);

            RetrofitProvider.instance.getApiService()
                    .getTakeOut(params)
                    .compose(target.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TakeOutResultCallback(target));
        }
    }
}
