/*
 * Bank card list screen. It registers with EventBus, wires the title's right button to edit mode
 * and the add button to the add flow, and sets up a one-column RecyclerView backed by
 * BankCardAdapter. It then shows a wait dialog and loads the cards through UserApi on an io
 * thread, delivering results on the main thread to BankCardListCallback. While the screen exists,
 * each BankCardAdd event appends a card to the adapter. Registration in onCreate and
 * unregistration in onDestroy must stay paired.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.BankCardAdd;
import com.app.baselib.bean.BankCardItem;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.CommonDialog;

import app.data.remote.UserApi;
import app.order.adapter.BankCardAdapter;
import app.user.listener.BankCardAddClickListener;
import app.user.listener.BankCardEditListener;
import app.user.listener.BankCardListCallback;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BankCardActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public CommonDialog dialog;
    /**
     * Kept as a field so that code outside onCreate can reach the title's right button.
     */
    public TextView rightView;
    public BankCardAdapter bankCardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_card);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
        EventBus.getDefault().register(this);

        TitleView titleView = findViewById(R.id.bank_card_title);
        rightView = titleView.rightButton;
        rightView.setOnClickListener(new BankCardEditListener(this));

        findViewById(R.id.add_bank_card).setOnClickListener(new BankCardAddClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.bank_card_recycler);
        // A span count of 1 makes the grid act as a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        bankCardAdapter = new BankCardAdapter(this);
        recyclerView.setAdapter(bankCardAdapter);

        showWaitDialog();
        UserApi.getInstance()
                .getBankCards()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankCardListCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BankCardAdd event) {
        BankCardAdapter adapter = this.bankCardAdapter;
        if (event != null) {
            BankCardItem item = new BankCardItem();
            item.bank_card = event.bank_card;
            item.bank_code = event.bank_code;
            item.bank_name = event.bank_name;
            item.id = event.id;
            item.logo_image = event.logo_image;
            // The adapter may have no list yet, for example when an add event arrives before the
            // initial fetch returns, so the list is created on demand.
            if (adapter.cards == null) {
                adapter.cards = new ArrayList<>();
            }
            adapter.cards.add(item);
            // A full refresh redraws every row, not only the appended card.
            adapter.notifyDataSetChanged();
        }
    }
}
