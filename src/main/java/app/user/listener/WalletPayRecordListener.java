/*
 * Opens PayAllListActivity from the wallet screen with the string extra type set to "2"; the
 * payment list button opens the same screen with "1", so this extra is the only difference between
 * the two.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;
import com.jaltedor.zhongzhilian.q.ui.user.WalletActivity;

/**
 * 付款记录按钮监听器
 */
public final class WalletPayRecordListener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletPayRecordListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WalletActivity act = activity;
        Intent i = new Intent(act, PayAllListActivity.class);
        i.putExtra("type", "2");
        act.startActivity(i);
    }
}
