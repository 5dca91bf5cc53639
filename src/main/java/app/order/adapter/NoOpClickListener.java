/*
 * A click listener that does nothing. Setting the shared INSTANCE makes a view consume clicks
 * without reacting.
 */
package app.order.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    @Override
    public final void onClick(View v) {}
}
