package app.util;

import com.app.baselib.mvp_base.ui.BaseActivity;

import app.data.remote.OrderApi;
import app.net.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Helper of the pay-code and share screens; query looks up the order behind a pay code.
 */
public class ImageSaver {
    public final BaseActivity activity;

    public ImageSaver(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the order the code stands for, so the callback can tell whether it has been paid. The
     * request ends with the screen.
     */
    public void query(String code, BaseObserver callback) {
        // The request runs on an io thread and the callback on the main thread, so the callback
        // may touch views.
        new OrderApi().getOrderDetails(code)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
