package app.client.main.module.presenter;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.jaltedor.zhongzhilian.q.APP;

import app.net.BaseObserver;
import app.home.mvp.HomeService;
import app.data.remote.HomeServiceImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the home screen; each load method runs its request on the io scheduler and hands
 * results to the view on the main thread. HomeFragment's openWorkTypeChoice goes on to posting
 * once the company is certified.
 */
public class HomePresenter extends app.home.mvp.HomePresenter {

  /**
   * Returns a HomeServiceImpl; the load methods below make their requests through the model field.
   */
  public HomeService createModel() {
    return new HomeServiceImpl();
  }

  /**
   * Passes the response data straight to showHomeData; the cast to HomeBean assumes the data field
   * always holds one.
   */
  @Override
  public void loadHomeData(String type) {
    model.getHomeData(type)
        .compose(view.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver() {
          @Override
          public void onSuccess(BaseBean baseBean) {
            Bean info = (Bean) baseBean;
            view.showHomeData((HomeBean) info.data);
          }

        });
  }

  /**
   * Ends in openWorkTypeChoice on both paths, so callers get one callback whether or not a request is
   * made.
   */
  @Override
  public void loadAuthInfo() {
    // an already verified user skips the request
    if ("1".equals(APP.appCache.getLoginInfo().userinfo.is_auth)) {
      // No loading indicator is shown on this path, so none needs hiding.
      view.openWorkTypeChoice();
      return;
    }
    // Shown before subscribing; the observer's hideLoading override clears it with hideWaitDialog.
    view.showWaitDialog();
    model.getAuthInfo()
        .compose(view.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver() {
          @Override
          public void hideLoading() {
            view.hideWaitDialog();
          }

          @Override
          public void onSuccess(BaseBean baseBean) {
            // Caches the returned is_auth flag before reporting, so later calls can take the early
            // return above.
            Bean info = (Bean) baseBean;
            AuthInfo authInfo = (AuthInfo) info.data;
            APP.appCache.setAuth(authInfo.is_auth);
            view.openWorkTypeChoice();
          }
        });
  }

  @Override
  public void loadCompany() {
    // Paired with the hideLoading override below.
    view.showWaitDialog();
    model.getCompany()
        .compose(view.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver() {
          @Override
          public void hideLoading() {
            view.hideWaitDialog();
          }

          @Override
          public void onSuccess(BaseBean baseBean) {
            Bean info = (Bean) baseBean;
            HomeCompany companyInfo = (HomeCompany) info.data;
            view.showCompany(companyInfo);
          }
        });
  }

  @Override
  public void loadBanners() {
    model.getBanners()
        .compose(view.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver() {
          // An empty response, missing data or an empty list leaves the screen untouched; only the
          // first list entry is shown.
          @Override
          public void onSuccess(BaseBean baseBean) {
            BeanNewList bean = (BeanNewList) baseBean;
            BeanNewListItem data = bean.data;
            if (data == null) {
              return;
            }
            List banners = data.list;
            if (banners == null || banners.size() <= 0) {
              return;
            }
            HomeBanner banner = (HomeBanner) banners.get(0);
            view.showBanners(banner);
          }
        });
  }
}
