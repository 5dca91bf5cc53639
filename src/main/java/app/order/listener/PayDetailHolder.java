/*
 * Keeps a reference to a PayDetailActivity in a single final field and has no behaviour of its
 * own.
 */
package app.order.listener;

import com.jaltedor.zhongzhilian.q.ui.order.PayDetailActivity;

public final class PayDetailHolder {

    public final PayDetailActivity activity;

    public PayDetailHolder(PayDetailActivity activity) {
        this.activity = activity;
    }
}
