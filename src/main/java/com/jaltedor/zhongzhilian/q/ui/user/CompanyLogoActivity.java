/*
 * Company information and logo screen. It adds a global-layout listener for keyboard padding,
 * registers the logo upload callback with the image picker, and binds the form fields. Tapping the
 * logo opens a picker dialog, and submit goes to CompanyInfoSubmitListener. Finally it requests
 * the company info with an empty parameter map and hands the result to CompanyInfoObserver. The
 * companyInfo, heardInfo and logoImageBean fields are never set here and are left for the
 * listeners and callbacks that receive this activity.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.CompanyInfo;
import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.LogoImageBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.net.RetrofitProvider;
import app.user.listener.CompanyInfoObserver;
import app.user.listener.CompanyInfoSubmitListener;
import app.user.listener.ImagePickDialogClickListener;
import app.user.listener.KeyboardPaddingListener;
import app.user.listener.LogoUploadCallback;
import app.util.PhotoPickerHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompanyLogoActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Starts without expecting a result, unlike the coupon list screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CompanyLogoActivity.class));
    }

    public PhotoPickerHelper.ImageSelectListener imageSelectListener = new LogoUploadCallback(this);
    public CompanyInfo companyInfo;
    public AppCompatEditText companyNameEdit;
    public AppCompatEditText legalNameEdit;
    public AppCompatEditText creditCodeEdit;
    public AppCompatEditText contactNameEdit;
    public AppCompatEditText contactPhoneEdit;
    public AppCompatEditText legalPhoneEdit;
    public AppCompatEditText addressEdit;
    public AppCompatImageView logoImage;
    public AppCompatTextView authStatusText;
    public AppCompatButton submitButton;
    public HeardInfo heardInfo;
    public LogoImageBean logoImageBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_logo);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
        View contentView = getWindow().getDecorView();
        View root = findViewById(android.R.id.content);
        // Runs on every layout pass of the decor view, including when the soft keyboard changes
        // the window size. It receives both the decor view and the content root.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardPaddingListener(contentView, root));
        initImagePicker(imageSelectListener);
        companyNameEdit = findViewById(R.id.company_name_edit);
        legalNameEdit = findViewById(R.id.legal_person_edit);
        creditCodeEdit = findViewById(R.id.credit_code_edit);
        contactNameEdit = findViewById(R.id.contact_edit);
        contactPhoneEdit = findViewById(R.id.phone_edit);
        logoImage = findViewById(R.id.logo_image);
        logoImage.setOnClickListener(new ImagePickDialogClickListener(this));
        addressEdit = findViewById(R.id.company_address_edit);
        legalPhoneEdit = findViewById(R.id.legal_phone_edit);
        authStatusText = findViewById(R.id.auth_status_text);
        submitButton = findViewById(R.id.company_submit);
        submitButton.setOnClickListener(new CompanyInfoSubmitListener(this));
        // The map is empty, so this screen adds no query parameters to the request.
        HashMap<String, String> map = new HashMap<>();
        RetrofitProvider.instance.getApiService()
                .getCompanyInfo(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompanyInfoObserver(this));
    }
}
