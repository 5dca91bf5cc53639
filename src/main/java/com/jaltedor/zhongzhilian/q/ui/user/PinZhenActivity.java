/*
 * Collects a bank-transfer payment certificate. On create, a transfer-info request is sent and its
 * result goes to TransferInfoObserver. The user then picks a certificate image, and submit uploads
 * it and hands the account name, bank and branch to CertSubmitObserver. The image path reaches
 * certificatePath either through the picker callback given to initImagePicker or through
 * onActivityResult, and submit won't proceed until it is set.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baselib.bean.MyRunnable;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jaltedor.zhongzhilian.q.R;

import app.data.remote.FileUploader;
import app.user.listener.CertSubmitObserver;
import app.user.listener.TransferInfoObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PinZhenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate; onActivityResult loads the preview only once it is non-null.
     */
    public PinZhenActivity self;
    public EditText nameEdit, bankEdit, branchEdit;
    public ImageView certificateImage;
    public TextView submitText;
    /**
     * Local path of the chosen certificate image; it stays null until an image is picked, and
     * submit is blocked while it is empty.
     */
    public String certificatePath;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only request code 100 with RESULT_OK and non-null data is handled here. The
            // selection comes back in the keyOfEasyPhotosResult extra, and only its first photo is
            // used.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //相册返回，选取图片的结果集
            if (photos != null && photos.size() > 0) {
                certificatePath = photos.get(0).path;
                if (!TextUtils.isEmpty(certificatePath) && self != null) {
                    Glide.with(self).load(certificatePath).into(certificateImage);
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pin_zhen);
        self = this;
        // Results from the picker callback also keep only the first path, and show it as the
        // preview.
        initImagePicker(paths -> {
            certificatePath = paths.get(0);
            Glide.with(self).load(certificatePath).into(certificateImage);
        });
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();


        nameEdit = findViewById(R.id.et_name);
        bankEdit = findViewById(R.id.et_bank);
        branchEdit = findViewById(R.id.et_branch);
        certificateImage = findViewById(R.id.iv_pic);
        submitText = findViewById(R.id.tv_submit);

        nameEdit.setEnabled(false);
        bankEdit.setEnabled(false);
        branchEdit.setEnabled(false);
        certificateImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // The placeholder stays until a certificate is picked.
        certificateImage.setImageResource(R.mipmap.certificate_default);

        // Asks for the transfer info with argument 0 on the io scheduler; TransferInfoObserver
        // receives the result on the main thread.
        RetrofitProvider.instance.getApiService().getTransfer(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransferInfoObserver(this));
    }

    /**
     * Resource ids are not compile-time constants in every module type, so the lint check against
     * switching on them is silenced.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the certificate image and the submit text are handled; clicks from any other view
        // do nothing.
        switch (v.getId()) {
            case R.id.iv_pic: {
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                // Granted, the app's picker opens; a denial shows the retry or settings dialog of
                // BaseActivity.
                requestPermissionsThen(new MyRunnable() {
                    @Override
                    public void run() {
                        imagePicker.showPicker(getSupportFragmentManager(), 0);
                    }
                }, permissions);
                break;
            }

            case R.id.tv_submit:
                String name = StringBuilderUtils.getText(nameEdit);
                String bank = StringBuilderUtils.getText(bankEdit);
                String branch = StringBuilderUtils.getText(branchEdit);

                // The checks run in the order name, bank, branch, certificate. The first empty one
                // shows its toast and returns, so each tap shows at most one toast.
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast("请输入账户名");
                    return;
                }

                if (TextUtils.isEmpty(bank)) {
                    AppUtils.showToast("请输入账户");
                    return;
                }

                if (TextUtils.isEmpty(branch)) {
                    AppUtils.showToast("请输入开户行");
                    return;
                }

                if (TextUtils.isEmpty(certificatePath)) {
                    AppUtils.showToast("请上传凭证");
                    return;
                }

                // The wait dialog goes up before the upload starts. The upload is bound to the
                // activity lifecycle, and CertSubmitObserver gets the branch, name and bank values
                // read at tap time.
                showWaitDialog();
                FileUploader.getInstance()
                        .uploadFile(certificatePath)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CertSubmitObserver(this, branch, name, bank));

                break;
        }
    }
}
