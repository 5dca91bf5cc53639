/*
 * Collects a company name, a contact person and a phone number, then either requests an SMS code
 * for that phone or submits all three with the entered code to the settlement endpoint. Both
 * network paths pass through checkInputs first, run on an IO thread and deliver on the main thread
 * to separate subscriber classes that receive this activity. The view fields are filled by
 * ApplySettledActivity_ViewBinding before any click arrives and are set back to null by its
 * unbind, which is why checkInputs treats a null view as missing input.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.BaseBindActivity;

import app.net.RetrofitProvider;
import app.util.AppHelper;
import app.data.remote.UserApi;
import app.order.listener.ApplySettledCodeSubscriber;
import app.order.listener.ApplySettledSubmitSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ApplySettledActivity extends BaseBindActivity {

    @BindView(R.id.company_name_et)
    public EditText companyNameEt;
    @BindView(R.id.contact_et)
    public EditText contactEt;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.code_et)
    public EditText codeEt;
    @BindView(R.id.tv_code)
    public TextView mCodeBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_settled;
    }

    @Override
    public void initView() {
    }

    /**
     * Handles all three bound clicks, and the base class sees each click first. Requesting a code
     * needs only the three fields that checkInputs checks, while submitting also needs a non-empty
     * code.
     */
    @Override
    @OnClick({R.id.back, R.id.tv_submit, R.id.tv_code})
    public void onClick(View view) {
        RetrofitProvider provider = RetrofitProvider.instance;
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_code:
                // The code request checks company and contact as well as the phone, so an SMS can
                // only be requested once the whole form above the code field is filled.
                if (!checkInputs()) return;
                showWaitDialog();
                UserApi.getInstance();
                HashMap<String, String> codeMap = new HashMap<>();
                codeMap.put("phone", phoneEt.getText().toString());
                // bindToLifecycle ties the request to this activity's lifecycle. The wait dialog
                // shown above is not dismissed anywhere in this method.
                provider.getApiService().sendSms(codeMap).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplySettledCodeSubscriber(this));
                break;
            case R.id.tv_submit:
                if (!checkInputs()) return;
                // The code is checked only after checkInputs passes, so a missing earlier field is
                // reported first and only one toast appears per tap.
                if (codeEt == null || AppHelper.isEmpty(codeEt.getText().toString())) {
                    ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                    return;
                }
                showWaitDialog();
                HashMap<String, String> map = new HashMap<>();
                // The keys differ from the SMS request: here the phone number goes under mobile,
                // while sendSms receives it under phone.
                map.put("company_name", companyNameEt.getText().toString());
                map.put("contact_name", contactEt.getText().toString());
                map.put("mobile", phoneEt.getText().toString());
                map.put("code", codeEt.getText().toString());
                provider.getApiService().settleCompany(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApplySettledSubmitSubscriber(this));
                break;
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first missing one; a field counts as
     * missing when its view is null or AppHelper.isEmpty is true for its text.
     */
    public final boolean checkInputs() {
        if (companyNameEt == null || AppHelper.isEmpty(companyNameEt.getText().toString())) {
            ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u4f01\u4e1a\u540d\u79f0");
            return false;
        }
        if (contactEt == null || AppHelper.isEmpty(contactEt.getText().toString())) {
            ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba");
            return false;
        }
        if (phoneEt == null || AppHelper.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return false;
        }
        return true;
    }
}
