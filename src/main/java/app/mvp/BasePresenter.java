package app.mvp;

/**
 * Holds the view and the rx manager; both are cleared by BaseMvpFragment on destroy.
 */
public abstract class BasePresenter {
    public f.q.a.a.k.c_2 rxManager;

    public BaseView view;

}
