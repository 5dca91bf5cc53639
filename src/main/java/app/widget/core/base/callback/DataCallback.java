package app.widget.core.base.callback;

/**
 * Supplies a value on request.
 */
public interface DataCallback {
    /**
     * The value is untyped; callers cast it to the type they expect.
     */
    Object callback();
}
