/*
 * A third do-nothing click listener whose single INSTANCE lets a view absorb taps with no effect.
 */
package app.order.adapter;

import android.view.View;

public final class NoOpClickListenerC implements View.OnClickListener {
    public static final NoOpClickListenerC INSTANCE = new NoOpClickListenerC();
    @Override
    public final void onClick(View v) {}
}
