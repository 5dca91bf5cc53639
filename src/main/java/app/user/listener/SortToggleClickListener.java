/*
 * Switches the payment list's amount sort between "desc" and "asc", updates the arrow on the sort
 * button to match, and reloads the list.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;

public final class SortToggleClickListener implements View.OnClickListener {
    public final PayAllListActivity activity;

    public SortToggleClickListener(PayAllListActivity payAllListActivity) {
        this.activity = payAllListActivity;
    }

    @Override
    public final void onClick(View view) {
        PayAllListActivity payAllListActivity = this.activity;
        // Any value other than "desc", including null, switches to "desc", so the first tap from
        // an unset state sorts descending.
        if (TextUtils.equals("desc", payAllListActivity.sortOrder)) {
            payAllListActivity.sortOrder = "asc";
            payAllListActivity.sortButton.setText("金额 ▲");
        } else {
            payAllListActivity.sortOrder = "desc";
            payAllListActivity.sortButton.setText("金额 ▼");
        }
        payAllListActivity.loadData();
    }
}
