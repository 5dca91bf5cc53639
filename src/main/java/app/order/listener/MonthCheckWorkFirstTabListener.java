/*
 * Switches the monthly check-work summary to its first tab: the client panel and list are shown,
 * the company panel and list hidden, and prevMonthButton turns blue while nextMonthButton turns
 * grey.
 */
package app.order.listener;

import android.graphics.Color;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.MonthCheckWorkAllActivity;

public final class MonthCheckWorkFirstTabListener implements View.OnClickListener {
    public final MonthCheckWorkAllActivity activity;

    public MonthCheckWorkFirstTabListener(MonthCheckWorkAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clientPanel.setVisibility(0);
        // 4 is INVISIBLE, which keeps the panel's space; the company list below uses 8, GONE,
        // which frees it.
        this.activity.companyPanel.setVisibility(4);
        this.activity.prevMonthButton.setTextColor(Color.parseColor("#2692F8"));
        this.activity.nextMonthButton.setTextColor(Color.parseColor("#333333"));
        this.activity.clientList.setVisibility(0);
        this.activity.companyList.setVisibility(8);
    }
}
