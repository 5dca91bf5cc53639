/*
 * Puts a chosen history string into the TextView held by the HistoryAdapter's listener, then
 * dismisses the popup of that listener's OrderPutAdapter. It does nothing when the adapter has no
 * listener.
 */
package app.order.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final String text;

    public HistoryItemClickListener(HistoryAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryListener listener = adapter.listener;
        if (listener != null) {
            // Casts the listener to TextBindingListener; a listener of any other type throws
            // ClassCastException here.
            TextBindingListener binding = (TextBindingListener) listener;
            OrderPutAdapter owner = binding.adapter;
            TextView textView = binding.textView;
            Objects.requireNonNull(owner);
            textView.setText(text);
            owner.popup.dismiss();
        }
    }
}
