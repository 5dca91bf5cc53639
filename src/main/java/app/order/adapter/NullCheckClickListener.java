/*
 * A click listener whose click only checks that its adapter is non-null, throwing
 * NullPointerException if not, and otherwise does nothing.
 */
package app.order.adapter;

import android.view.View;

import java.util.Objects;

public final class NullCheckClickListener implements View.OnClickListener {
    public final OrderPutAdapter adapter;

    @Override
    public final void onClick(View it) {
        OrderPutAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
    }

    public NullCheckClickListener(OrderPutAdapter adapter) {
        this.adapter = adapter;
    }
}
