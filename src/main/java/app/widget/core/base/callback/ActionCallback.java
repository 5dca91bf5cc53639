package app.widget.core.base.callback;

/**
 * An action without arguments or result.
 */
public interface ActionCallback {
    /**
     * This is the only method, so a lambda can implement the interface.
     */
    void call();
}
