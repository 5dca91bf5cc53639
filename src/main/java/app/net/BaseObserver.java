/*
 * Turns each network result into a success callback or a toast. onNext passes beans accepted by
 * OrderUtils.isSuccess to the subclass's onSuccess, while rejected beans and thrown errors end in
 * showError, which by default shows the message as a toast. Subclasses must implement onSuccess
 * and may override hideLoading and showError.
 */
package app.net;

import android.net.ParseException;
import android.util.Log;

import app.util.AppUtils;

import com.app.baselib.R;
import com.app.baselib.bean.base.BaseBean;
import com.google.gson.JsonParseException;

import app.common.OrderUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 基类Observer，做了error统一处理
 */
public abstract class BaseObserver<T extends BaseBean> implements Observer<T> {

    public void showError(String code, String msg) {
        AppUtils.showToast(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T bean) {
        hideLoading();
        // A rejected non-null bean shows the server's own code and message. A null bean goes to
        // onError as a NullPointerException, which maps to connect_error.
        if (OrderUtils.isSuccess(bean)) {
            onSuccess(bean);
        } else {
            if (bean == null) {
                onError(new NullPointerException());
            } else {
                showError(bean.code, bean.msg);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Log.e("text123", "throwable = " + e.toString());
        String message;
        // The checks run in order and the first matching type picks the string; an unmatched
        // throwable gets unknown_error.
        if (e instanceof HttpException) {
            message = AppUtils.getResources().getString(R.string.bad_network);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof NullPointerException) {
            message = AppUtils.getResources().getString(R.string.connect_error);
        } else if (e instanceof InterruptedIOException) {
            message = AppUtils.getResources().getString(R.string.connect_timeout);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            message = AppUtils.getResources().getString(R.string.parse_error);
        } else {
            message = AppUtils.getResources().getString(R.string.unknown_error);
        }

        // Every thrown error reaches showError with the fixed code "10010" and a localized
        // message.
        showError("10010", message);
    }

    @Override
    public void onComplete() {

    }

    public void hideLoading() {
    }

    public abstract void onSuccess(T bean);

}
