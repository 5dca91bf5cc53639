/*
 * Shared ActionCallback instance whose call does nothing, for places that need a callback.
 */
package app.misc;

import app.widget.core.base.callback.ActionCallback;

public final class SingletonA implements ActionCallback {
    public static final SingletonA INSTANCE = new SingletonA();

    @Override
    public void call() {}
}
