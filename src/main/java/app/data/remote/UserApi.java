/*
 * Wraps user-account endpoints such as bank cards, SMS codes, report times and profile edits,
 * reached through a lazily created shared instance. Each method fills a fresh map and returns the
 * API service's Observable.
 */
package app.data.remote;

import com.app.baselib.bean.BankCard;
import com.app.baselib.bean.ReportTime;
import com.app.baselib.bean.base.Bean;

import app.net.RetrofitProvider;
import app.util.PrefUtils;

import io.reactivex.Observable;

import java.util.HashMap;

public class UserApi {

    public static UserApi instance;

    /**
     * Creates the instance on first use and returns the same one after that.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    /**
     * 获取银行卡列表
     */
    public Observable<Bean<BankCard>> getBankCards() {
        HashMap<String, String> hashMap = new HashMap<>();
        return RetrofitProvider.instance.getApiService().getBankList(hashMap);
    }

    /**
     * 发送验证码
     */
    public Observable<Bean<String>> sendVerifyCode(String phone, String event) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("event", event);
        // Every SMS request carries the fixed type value "com" along with the caller's phone and
        // event.
        hashMap.put("type", "com");
        return RetrofitProvider.instance.getApiService().sendSms(hashMap);
    }

    /**
     * 获取填报时间
     */
    public Observable<Bean<ReportTime>> getReportTime(String worktypeId) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("id", worktypeId);
        // The token is read from stored preferences under "app_apikey" at call time, so it
        // reflects whatever was saved most recently.
        parms.put("token", PrefUtils.getString("app_apikey"));
        return RetrofitProvider.instance.getApiService().getWorkHoursConfirmDetails(parms);
    }


    /**
     * 修改资料
     *
     */
    public Observable<Bean<String>> updateProfile(String image, String nickname, String avator) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The parameters are mapped by position: image becomes "avatar_image", nickname becomes
        // "nickname", and avator becomes "username".
        hashMap.put("avatar_image", image);
        hashMap.put("nickname", nickname);
        hashMap.put("username", avator);
        return RetrofitProvider.instance.getApiService().editUser(hashMap);
    }

}
