/*
 * Switches the payment list to tab one: it hides the first tab view, shows the second, sets the
 * activity's type to "1" and reloads the data.
 */
package app.user.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;

public final class TabOneClickListener implements View.OnClickListener {
    public final AppCompatTextView tabOneView;
    public final AppCompatTextView tabTwoView;
    public final PayAllListActivity activity;

    public TabOneClickListener(PayAllListActivity payAllListActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.activity = payAllListActivity;
        this.tabOneView = appCompatTextView;
        this.tabTwoView = appCompatTextView2;
    }

    @Override
    public final void onClick(View view) {
        PayAllListActivity payAllListActivity = this.activity;
        TextView textView = this.tabOneView;
        TextView textView2 = this.tabTwoView;
        // 8 is View.GONE and 0 is View.VISIBLE; TabTwoClickListener does the reverse and sets type
        // "2", so the two views swap on each tab change.
        textView.setVisibility(8);
        textView2.setVisibility(0);
        payAllListActivity.type = "1";
        payAllListActivity.loadData();
    }
}
