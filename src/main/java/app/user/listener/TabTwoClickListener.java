/*
 * Switches the payment list to tab two: it shows the first tab view, hides the second, sets the
 * activity's type to "2" and reloads the data.
 */
package app.user.listener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.ui.user.PayAllListActivity;

public final class TabTwoClickListener implements View.OnClickListener {
    public final AppCompatTextView tabOneView;
    public final AppCompatTextView tabTwoView;
    public final PayAllListActivity activity;

    public TabTwoClickListener(PayAllListActivity payAllListActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.activity = payAllListActivity;
        this.tabOneView = appCompatTextView;
        this.tabTwoView = appCompatTextView2;
    }

    @Override
    public final void onClick(View view) {
        PayAllListActivity payAllListActivity = this.activity;
        TextView textView = this.tabOneView;
        TextView textView2 = this.tabTwoView;
        // 0 is View.VISIBLE and 8 is View.GONE, the mirror of TabOneClickListener; type is set
        // before loadData so the reload uses it.
        textView.setVisibility(0);
        textView2.setVisibility(8);
        payAllListActivity.type = "2";
        payAllListActivity.loadData();
    }
}
