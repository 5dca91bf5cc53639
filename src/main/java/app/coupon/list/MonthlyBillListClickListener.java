/*
 * Opens MonthlyBillListActivity for the fragment's bill type, passing the type as a string extra
 * named type.
 */
package app.coupon.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MonthlyBillListActivity;

public final class MonthlyBillListClickListener implements View.OnClickListener {
    public final MonthlyBillFragment fragment;

    public MonthlyBillListClickListener(MonthlyBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MonthlyBillFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // The int type is turned into a String, so the receiving activity must read this extra as
        // a String, not as an int.
        String type = new StringBuilder()
                .append(fragment.getType())
                .toString();
        Intent intent = new Intent(context, MonthlyBillListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
