/*
 * Second step of a payment-proof submission. When the image upload succeeds, it builds a JSON body
 * from the bank details passed to its constructor and the uploaded image address, then posts it
 * with saveAccountTransfer. UploadResultObserver handles the result of that second request and
 * reads this observer's activity field.
 */
package app.user.listener;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.PinZhenActivity;

import app.net.BaseObserver;
import app.net.RetrofitProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CertSubmitObserver extends BaseObserver<Bean<HeardInfo>> {
    public final PinZhenActivity activity;
    public final String bankName, accountName, accountNumber;

    public CertSubmitObserver(PinZhenActivity activity, String bankName, String accountName, String accountNumber) {
        this.activity = activity;
        this.bankName = bankName;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    @Override
    public void onSuccess(Bean<HeardInfo> heardInfoBean) {
        // The image address is the upload's url and path joined with no separator; for example,
        // url "A/" and path "b.jpg" give "A/b.jpg".
        String imageUrl = heardInfoBean.data.url + heardInfoBean.data.path;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account_bank", bankName);
            jsonObject.put("account_name", accountName);
            jsonObject.put("account", accountNumber);
            jsonObject.put("image", imageUrl);
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the body is still sent with whichever keys
            // were set before the failure.
            e.printStackTrace();
        }
        // Sent as a raw JSON request body with media type application/json rather than as form
        // fields.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json"));
        RetrofitProvider.instance.getApiService().saveAccountTransfer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadResultObserver(this));
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
