/*
 * Withdrawal screen. It binds the amount field, lists the user's bank cards in a one-column
 * RecyclerView, and loads those cards through UserApi into WithdrawCardListCallback. Submission is
 * handled by BankWithdrawClickListener.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.UserApi;
import app.dialog.base.BaseDialog;
import app.order.adapter.BankCardAdapter;
import app.user.listener.WithdrawCardListCallback;
import app.user.listener.BankWithdrawClickListener;

import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BankCardToRmbActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    public AppCompatEditText amountEdit;
    public BankCardAdapter rmbAdapter;
    public BaseDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_card_to_rmb);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();

        amountEdit = findViewById(R.id.amount_edit);

        RecyclerView recyclerView = findViewById(R.id.rmb_bank_card_recycler);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        // The true flag is the only difference from the adapter on the bank card list screen, and
        // its effect is defined in BankCardAdapter.
        rmbAdapter = new BankCardAdapter(this, true);
        recyclerView.setAdapter(rmbAdapter);

        // The wait dialog opens before loading. WithdrawCardListCallback handles the result.
        showWaitDialog();
        UserApi.getInstance()
                .getBankCards()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WithdrawCardListCallback(this));

        // The listener is attached after the request has only started, so submit can be tapped
        // before any card has loaded.
        findViewById(R.id.rmb_submit).setOnClickListener(new BankWithdrawClickListener(this));
    }
}
