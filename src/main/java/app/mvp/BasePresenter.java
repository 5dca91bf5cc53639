package app.mvp;

/**
 * Holds the view and the model; both are cleared by BaseMvpFragment on destroy.
 */
public abstract class BasePresenter<V, M> {
    public V view;

    public M model;

}
