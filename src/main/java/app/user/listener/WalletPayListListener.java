/*
 * Opens PayAllListActivity from the wallet screen with the string extra type set to "1"; the
 * payment record button opens the same screen with "2", so this extra is the only difference
 * between the two.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * 付款清单按钮监听器
 */
public final class WalletPayListListener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletPayListListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WalletActivity act = activity;
        Intent i = new Intent(act, PayAllListActivity.class);
        i.putExtra("type", "1");
        act.startActivity(i);
    }
}
