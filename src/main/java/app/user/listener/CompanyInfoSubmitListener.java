/*
 * Handles the submit tap on the company certification screen by reading seven text fields from
 * CompanyLogoActivity and checking them in a fixed order, stopping with a toast at the first empty
 * one. It then resolves a business licence image path from the activity's state. Only when every
 * field and the image path are present does it show the wait dialog and post a single parameter
 * map to saveEnterpriseAuth. The request runs on the IO scheduler and is delivered on the main
 * thread, bound to the activity lifecycle, with CertSubmitSuccessObserver receiving the result.
 */
package app.user.listener;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.CompanyInfo;
import com.app.baselib.bean.HeardInfo;
import app.data.remote.UserApi;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import java.util.HashMap;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 企业信息提交按钮监听器
 */
public final class CompanyInfoSubmitListener implements View.OnClickListener {

    /**
     * The activity whose edit fields, heardInfo and companyInfo are read again on every click, so
     * each tap sees the current form state.
     */
    private final CompanyLogoActivity activity;

    public CompanyInfoSubmitListener(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CompanyLogoActivity act = activity;

        String companyName = StringBuilderUtils.getText(act.companyNameEdit);
        String address = StringBuilderUtils.getText(act.addressEdit);
        String creditCode = StringBuilderUtils.getText(act.creditCodeEdit);
        String legalName = StringBuilderUtils.getText(act.legalNameEdit);
        String legalPhone = StringBuilderUtils.getText(act.legalPhoneEdit);
        String contactName = StringBuilderUtils.getText(act.contactNameEdit);
        String contactPhone = StringBuilderUtils.getText(act.contactPhoneEdit);

        // Checks follow the form order and only the first failure is reported; with both address
        // and legal phone empty, only the address prompt appears.
        if (TextUtils.isEmpty(companyName)) {
            AppUtils.showToast("请输入企业全称");
        } else if (TextUtils.isEmpty(address)) {
            AppUtils.showToast("请输入企业地址");
        } else if (TextUtils.isEmpty(creditCode)) {
            AppUtils.showToast("请输入统一社会信用代码");
        } else if (TextUtils.isEmpty(legalName)) {
            AppUtils.showToast("请输入法人姓名");
        } else if (TextUtils.isEmpty(legalPhone)) {
            AppUtils.showToast("请输入法人手机号");
        } else if (TextUtils.isEmpty(contactName)) {
            AppUtils.showToast("请输入联系人姓名");
        } else if (TextUtils.isEmpty(contactPhone)) {
            AppUtils.showToast("请输入联系人电话");
        } else {
            // Validate license image
            String licensePath;
            // A freshly uploaded image in heardInfo takes priority. Otherwise the stored entimage
            // is reused only when companyInfo exists with a non-empty id, and any other case
            // yields an empty path and the upload prompt.
            if (act.heardInfo == null) {
                licensePath = act.companyInfo == null || TextUtils.isEmpty(act.companyInfo.id) ? "" : act.companyInfo.entimage;
            } else {
                licensePath = act.heardInfo.path;
            }
            if (TextUtils.isEmpty(licensePath)) {
                AppUtils.showToast("请上传三证合一营业执照");
            } else {
                act.showWaitDialog();
                String companyId = act.companyInfo != null ? act.companyInfo.id : "";
                // Throws NullPointerException when UserApi.getInstance() returns null, before any
                // parameters are built.
                Objects.requireNonNull(UserApi.getInstance());
                HashMap<String, String> params = new HashMap<>();
                // A first submission leaves the id key out entirely instead of sending it empty,
                // so its map carries eight keys while an existing record's map carries nine.
                if (!TextUtils.isEmpty(companyId)) {
                    params.put("id", companyId);
                }
                params.put("title", companyName);
                params.put("entname", legalName);
                params.put("entphone", legalPhone);
                params.put("entcode", creditCode);
                params.put("entimage", licensePath);
                params.put("address", address);
                params.put("phone", contactPhone);
                params.put("nickname", contactName);
                RetrofitProvider.instance.getApiService().saveEnterpriseAuth(params)
                    .compose(act.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CertSubmitSuccessObserver(act));
            }
        }
    }
}
