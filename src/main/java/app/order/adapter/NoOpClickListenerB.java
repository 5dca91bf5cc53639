/*
 * A second do-nothing click listener with its own shared INSTANCE for views that must swallow
 * clicks.
 */
package app.order.adapter;

import android.view.View;

public final class NoOpClickListenerB implements View.OnClickListener {
    public static final NoOpClickListenerB INSTANCE = new NoOpClickListenerB();
    @Override
    public final void onClick(View v) {}
}
