/*
 * Withdrawal screen. It shows a wait dialog, requests the withdrawal info with an empty parameter
 * map, and lets TakeOutInfoCallback receive the response on the main thread. Clicks on the history
 * text go to TakeOutSubmitListener built on this activity. The balance and amount views are public
 * fields, set before the request starts.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.UserApi;
import app.user.listener.TakeOutInfoCallback;
import app.user.listener.TakeOutSubmitListener;
import app.net.RetrofitProvider;
import app.dialog.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public class TakeOutActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public AppCompatEditText amountEdit;
    public AppCompatTextView balanceText;

    public BaseDialog presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_take_out);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        // Both views are assigned before the request is made, so they are in place when the
        // callback gets the activity.
        balanceText = findViewById(R.id.tv_balance);
        amountEdit = findViewById(R.id.et_amount);

        showWaitDialog();

        // Fails fast with NullPointerException if UserApi.getInstance returns null.
        Objects.requireNonNull(UserApi.getInstance());
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.instance.getApiService().getTakeOutInfo(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TakeOutInfoCallback(this));

        findViewById(R.id.tv_history).setOnClickListener(new TakeOutSubmitListener(this));
    }
}
