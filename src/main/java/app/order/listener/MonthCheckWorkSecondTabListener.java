/*
 * Switches the monthly check-work summary to its second tab, the exact mirror of the first-tab
 * listener: the company panel and list are shown, the client ones hidden, and nextMonthButton
 * turns blue while prevMonthButton turns grey.
 */
package app.order.listener;

import android.graphics.Color;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

public final class MonthCheckWorkSecondTabListener implements View.OnClickListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckWorkSecondTabListener(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The same 4 and 8 values as the first tab are used, so the two tabs toggle each view
        // between one pair of states.
        this.activity.clientPanel.setVisibility(4);
        this.activity.companyPanel.setVisibility(0);
        this.activity.prevMonthButton.setTextColor(Color.parseColor("#333333"));
        this.activity.nextMonthButton.setTextColor(Color.parseColor("#2692F8"));
        this.activity.clientList.setVisibility(8);
        this.activity.companyList.setVisibility(0);
    }
}
