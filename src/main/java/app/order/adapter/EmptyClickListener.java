/*
 * A click listener that ignores every click, shared through one static instance.
 */
package app.order.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}
