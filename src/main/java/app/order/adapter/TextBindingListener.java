/*
 * Holds an OrderPutAdapter and a TextView for use as a HistoryAdapter.HistoryListener, and
 * declares no methods of its own.
 */
package app.order.adapter;

import android.widget.TextView;

public final class TextBindingListener implements HistoryAdapter.HistoryListener {
    public final OrderPutAdapter adapter;
    public final TextView textView;

    public TextBindingListener(OrderPutAdapter orderPutAdapter,
                        TextView textView) {
        this.adapter=orderPutAdapter;
        this.textView=textView;
    }
}
