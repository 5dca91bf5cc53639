package app.home.mvp;

import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;

import ui.base.IBaseView;

/**
 * Callbacks driven by HomePresenter; BaseFragment shows and hides the wait dialog, and
 * openWorkTypeChoice goes on to posting once the company is certified.
 */
public interface HomeView extends IBaseView {

    void openWorkTypeChoice();

    void showBanners(HomeBanner bannerBean); //显示Banner数据

    void showHomeData(HomeBean homeBean);   //显示首页各种数据

    void showCompany(HomeCompany homeCompany);

    void showWaitDialog();

    void hideWaitDialog();
}
