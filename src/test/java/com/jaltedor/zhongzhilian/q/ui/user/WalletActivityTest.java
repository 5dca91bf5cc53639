package com.jaltedor.zhongzhilian.q.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private ApiServer server;

    @Before
    public void start() {
        server = TestServer.get();
        TestServer.login();
    }

    /** Mine tab › wallet row, as the user reaches the wallet. */
    private WalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(3).getItemId());
        Screen.waitUntil(() -> true);
        main.findViewById(R.id.wallet_view).performClick();
        WalletActivity wallet = Screen.next(main);
        Screen.waitUntil(() -> !"0.00".equals(wallet.balanceText.getText().toString()));
        return wallet;
    }

    @Test
    public void explore() {
        WalletActivity wallet = openWallet();
        System.out.println("WALLET " + Screen.describe(wallet));
    }
}
