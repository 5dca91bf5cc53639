package app.home.ui;

import android.view.View;

/**
 * A stateless click listener that ignores every click; the static INSTANCE can be shared.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
