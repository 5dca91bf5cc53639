package app.home.mvp;

import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;

import ui.base.IBaseView;

/**
 * Callbacks driven by HomePresenter; showAuthError is the only failure callback and goes with
 * loadAuthInfo.
 */
public interface HomeView extends IBaseView {

    void showLoading();     //显示Loading

    void showBanners(HomeBanner bannerBean); //显示Banner数据

    void showHomeData(HomeBean homeBean);   //显示首页各种数据

    void showCompany(HomeCompany homeCompany);

    void hideLoading();//关闭Loading

    void showAuthError();//显示认证信息
}
