package app.home.mvp;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanNewList;

import app.mvp.BaseView;

import h.a.l_2;

/**
 * Remote data source for the home screen; HomePresenter pairs it with HomeView.
 */
public interface HomeService extends BaseView {

    l_2<BeanNewList<HomeBanner>> getBanners();   //获取banner图

    /**
     * HomeServiceImpl sends gps to the server as the "coordinate" form value.
     */
    l_2<Bean<HomeBean>> getHomeData(String gps); //获取首页各种数据

    l_2<Bean<HomeCompany>> getCompany();

    l_2<Bean<AuthInfo>> getAuthInfo();
}
