/*
 * Implements HomeService by turning each home-screen request into a string-keyed parameter map and
 * passing it to the matching API service call. Each call builds its own map, so no state is kept
 * between requests. The caller subscribes to the returned Observable to actually run the request.
 */
package app.data.remote;

import com.app.baselib.bean.AuthInfo;
import com.app.baselib.bean.HomeBanner;
import com.app.baselib.bean.HomeBean;
import com.app.baselib.bean.HomeCompany;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanNewList;

import app.home.mvp.HomeService;
import app.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;

public class HomeServiceImpl implements HomeService {
    @Override
    public Observable<BeanNewList<HomeBanner>> getBanners() {
        // An empty map is still passed, because the API method takes a parameter map even when
        // there is nothing to send.
        HashMap<String, String> hashMap = new HashMap<>();
        return RetrofitProvider.instance.getApiService().getBanners(hashMap);
    }

    @Override
    public Observable<Bean<HomeBean>> getHomeData(String gps) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The caller's GPS string goes under the "coordinate" key exactly as given, with no
        // parsing or checking.
        hashMap.put("coordinate", gps);
        return RetrofitProvider.instance.getApiService().getHome(hashMap);
    }

    @Override
    public Observable<Bean<HomeCompany>> getCompany() {
        HashMap<String, String> hashMap = new HashMap<>();
        return RetrofitProvider.instance.getApiService().getHomeCompany(hashMap);
    }

    @Override
    public Observable<Bean<AuthInfo>> getAuthInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        return RetrofitProvider.instance.getApiService().getAuthInfo(hashMap);
    }
}
