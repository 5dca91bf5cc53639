/*
 * Forwards onViewCreated to the wrapped listener, doing nothing when that listener is null, so
 * callers may pass a null listener.
 */
package app.dialog;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

/**
 * Null-safe delegate for ViewCreatedListener
 */
public final class OptionalViewListener implements ViewCreatedListener {
    public final ViewCreatedListener delegate;

    public OptionalViewListener(ViewCreatedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onViewCreated(final View view) {
        if (delegate != null) delegate.onViewCreated(view);
    }
}
