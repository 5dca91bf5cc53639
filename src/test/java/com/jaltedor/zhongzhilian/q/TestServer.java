package com.jaltedor.zhongzhilian.q;

import com.app.baselib.bean.LoginInfo;
import com.app.baselib.bean.base.Bean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import app.net.RetrofitProvider;
import backend.ApiServer;

/**
 * The server's replacement for tests and the launcher: started once on a loopback port, with
 * the setting api.host pointing the app at it before the app's network classes load. Each test
 * (each new application) finds it back in its seeded state, and finds clicks enabled: ButterKnife
 * re-enables them through the main looper, whose queue Robolectric drops between tests. Calls
 * meant for the io scheduler run at once on the calling thread, so that no answer arrives after
 * its test has ended; answers still reach the screens through the main looper. Timers an earlier
 * test's screens started (retries, countdowns) are stopped with the schedulers they run on.
 */
public final class TestServer {

    private static ApiServer server;
    private static Object application;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        // Set on every call, not only the first, so the io work of whichever test asks for the
        // server runs in place on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (server == null) {
            // Port 0 lets the server take any free port; hostUrl then carries the port it got.
            server = ApiServer.start(0);
            // These properties only matter before the app's network classes load, which is why
            // they are set once, on the very first call.
            System.setProperty("api.host", server.hostUrl());
            System.setProperty("push.host", server.hostUrl());
        } else if (application != RuntimeEnvironment.getApplication()) {
            server.reset();
            enableClicks();
            // Shutting the schedulers down and starting them again stops timers that screens from
            // an earlier test left running.
            Schedulers.shutdown();
            Schedulers.start();
        }
        application = RuntimeEnvironment.getApplication();
        return server;
    }

    private static void enableClicks() {
        try {
            // The field is static, hence the null target. It stays false when the post that
            // re-enables clicks was dropped with the looper's queue.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Fails the test at once if ButterKnife has no such field, rather than letting clicks
            // silently do nothing.
            throw new IllegalStateException(e);
        }
    }

    /** Gives the device a GPS fix at the given place, as the platform's location service would. */
    public static void locateAt(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        // The provider is turned on before the fix is delivered, so the app sees GPS as enabled
        // when it reads the location.
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(manager).simulateLocation(fix);
    }

    /** Logs the seeded company in through the app's own API and login cache, as LoginActivity does. */
    public static LoginInfo login() {
        get();
        Map<String, String> form = new HashMap<>();
        form.put("phone", "samplecompany");
        form.put("password", "Sample@2024");
        form.put("type", "com");
        Bean<LoginInfo> answer = RetrofitProvider.instance.getApiService().login(form).blockingFirst();
        APP.appCache.saveLoginInfo(answer.data);
        return answer.data;
    }

    /** Registers a new company by SMS login under a fresh phone number and logs it in, for jobs that change or remove the account. */
    public static LoginInfo loginNew() {
        ApiServer server = get();
        // 137 followed by 8 digits from 10000000 to 99999999 gives 11 digits, for example
        // 13710000000.
        String phone = "137" + (10000000 + new java.util.Random().nextInt(90000000));
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("event", "mobilelogin");
        RetrofitProvider.instance.getApiService().sendSms(form).blockingFirst();
        // The server records the last code it sent to each phone, so sendSms has to run before
        // this lookup.
        form.put("code", server.lastSms(phone));
        Bean<LoginInfo> answer = RetrofitProvider.instance.getApiService().loginByMobile(form).blockingFirst();
        APP.appCache.saveLoginInfo(answer.data);
        return answer.data;
    }
}
