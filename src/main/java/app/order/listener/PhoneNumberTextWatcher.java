/*
 * Watches the phone field of KeHuDetailActivity. Each time the text is exactly 11 characters long,
 * it posts the number to getClients and passes the reply to KeHuDetailNameObserver on the main
 * thread. Only onTextChanged does any work.
 */
package app.order.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.net.RetrofitProvider;
import com.jaltedor.zhongzhilian.q.ui.order.KeHuDetailActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberTextWatcher implements TextWatcher {

    public final KeHuDetailActivity activity;

    public PhoneNumberTextWatcher(KeHuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        //输入满11位电话号码
        if (s.length() == 11) {
            //开始获取客户数据
            KeHuDetailActivity mActivity = this.activity;
            String phone = s.toString();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody param = RequestBody.create(
                    jsonObject.toString(),
                    MediaType.parse("application/json")
            );
            // Each qualifying change starts its own request, and nothing here cancels an earlier
            // one.
            RetrofitProvider.instance.getApiService().getClients(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new KeHuDetailNameObserver(mActivity));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
