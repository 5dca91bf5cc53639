/*
 * Shared do-nothing click handler; use INSTANCE instead of creating new ones.
 */
package app.user.listener;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
