package app.order.adapter;

import android.widget.TextView;

/**
 * Listener that keeps a reference to an adapter and a text view. It declares no methods of its
 * own.
 */
public final class TextBindingListener implements HistoryAdapter.HistoryListener {
    public final WorkTypeAdapter4 adapter;
    public final TextView textView;

    public TextBindingListener(WorkTypeAdapter4 workTypeAdapter4,
                        TextView textView) {
        this.adapter=workTypeAdapter4;
        this.textView=textView;
    }
}
