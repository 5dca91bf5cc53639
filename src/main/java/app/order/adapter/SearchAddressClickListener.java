/*
 * Opens the address search screen from the owning order-posting adapter's context when clicked,
 * and passes no extras and expects no result back.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.order.ActSearchAddress;

public final class SearchAddressClickListener implements View.OnClickListener {

    public final OrderPutAdapter host;

    public SearchAddressClickListener(OrderPutAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // 搜索地点
        Context context = host.context;
        context.startActivity(new Intent(context, ActSearchAddress.class));
    }
}
