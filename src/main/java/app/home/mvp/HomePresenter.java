/*
 * Declares the home screen's presenter, tied to HomeView and HomeService, and leaves each load
 * step to a subclass.
 */
package app.home.mvp;

import app.mvp.BasePresenter;

public abstract class HomePresenter extends BasePresenter<HomeView,HomeService> {
    public abstract void loadBanners();

    public abstract void loadHomeData(String coordinate);

    public abstract void loadCompany();

    public abstract void loadAuthInfo();

}
