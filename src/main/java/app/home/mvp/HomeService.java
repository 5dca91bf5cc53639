/*
 * Sets out the data calls the home screen needs (banners, home data, company and auth info), each
 * returning an Observable. HomeServiceImpl fills these in with remote API requests.
 */
package app.home.mvp;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanNewList;

import app.mvp.BaseView;

import io.reactivex.Observable;

public interface HomeService extends BaseView {

    Observable<BeanNewList<HomeBanner>> getBanners();   //获取banner图

    Observable<Bean<HomeBean>> getHomeData(String gps); //获取首页各种数据

    /**
     * Takes no arguments; the company data is requested without any parameters.
     */
    Observable<Bean<HomeCompany>> getCompany();

    Observable<Bean<AuthInfo>> getAuthInfo();
}
