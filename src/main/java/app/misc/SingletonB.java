/*
 * Shared DataCallback instance whose callback does nothing but return null.
 */
package app.misc;

import app.widget.core.base.callback.DataCallback;

public final class SingletonB implements DataCallback {
    public static final SingletonB INSTANCE = new SingletonB();

    @Override
    public Object callback() {
        return null;
    }
}
