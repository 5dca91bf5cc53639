/*
 * Adds a presenter whose view and model are cleared on destroy, after which the presenter is
 * dropped.
 */
package app.mvp.permission;

import app.mvp.BasePresenter;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    public P presenter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.view = null;
            presenter.model = null;
        }
        presenter = null;
    }
}
