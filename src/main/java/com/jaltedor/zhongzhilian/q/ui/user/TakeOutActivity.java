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
import ext.statusbar.kit.StatusBarHelper;
import rx.kit.android.schedulers.MainThreadSchedulers;
import rx.kit.schedulers.WorkerSchedulers;

import java.util.HashMap;
import java.util.Objects;

/**
 * Withdrawal screen: loads the balance, then takes an amount.
 */
public class TakeOutActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public AppCompatEditText amountEdit;
    public AppCompatTextView balanceText;

    public BaseDialog presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493287);
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.transparentBar();
        statusBar.darkFont(false, 0.2F);
        statusBar.apply();

        balanceText = findViewById(R.id.tv_balance);
        amountEdit = findViewById(R.id.et_amount);

        // The wait dialog is shown before the request starts; TakeOutInfoCallback is expected to
        // close it.
        showWaitDialog();

        Objects.requireNonNull(UserApi.getInstance());
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.Companion.getApi().getTakeOutInfo(map).compose(lifecycleTransformer())
                .subscribeOn(WorkerSchedulers.BACKGROUND)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(new TakeOutInfoCallback(this));

        // The history view carries the submit listener.
        findViewById(R.id.tv_history).setOnClickListener(new TakeOutSubmitListener(this));
    }
}
