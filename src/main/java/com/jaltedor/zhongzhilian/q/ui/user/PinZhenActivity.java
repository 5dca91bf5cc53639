package com.jaltedor.zhongzhilian.q.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baselib.mvp_base.ui.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jaltedor.zhongzhilian.q.R;

import ext.app.kit.main.PermissionDeniedAction;
import ext.app.kit.main.PermissionGrantedAction;
import ext.app.kit.main.PermissionHelper;
import ext.app.kit.main.PermissionRationale;
import app.data.remote.FileUploader;
import app.user.listener.CertSubmitObserver;
import app.user.listener.TransferInfoObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import ext.image.kit.ImageLoader;
import ext.permission.kit.request.BaseRequest;
import ext.permission.kit.request.PermissionOptions;
import ext.permission.kit.request.PermissionRequest;
import ext.permission.kit.source.ActivitySource;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Bank transfer form: the account fields are shown read-only, and the user attaches a proof image
 * and submits it.
 */
public class PinZhenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity for the picker and permission calls; it is null until onCreate runs, and
     * the image load checks for that.
     */
    public PinZhenActivity self;
    public EditText nameEdit, bankEdit, branchEdit;
    public ImageView certificateImage;
    public TextView submitText;
    public String certificatePath;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //相册返回，选取图片的结果集
            if (photos != null && photos.size() > 0) {
                // Only the first selected photo is used, and any others are ignored.
                certificatePath = photos.get(0).c;
                if (!TextUtils.isEmpty(certificatePath) && self != null) {
                    ImageLoader.get(self).requestRetriever.forActivity(self).load(certificatePath).applyOptions().into(certificateImage);
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492910);
        self = this;
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();


        nameEdit = findViewById(R.id.et_name);
        bankEdit = findViewById(R.id.et_bank);
        branchEdit = findViewById(R.id.et_branch);
        certificateImage = findViewById(R.id.iv_pic);
        submitText = findViewById(R.id.tv_submit);

        // The three fields cannot be edited and are filled from the transfer info response, so an
        // empty server value stops submission at the checks below.
        nameEdit.setEnabled(false);
        bankEdit.setEnabled(false);
        branchEdit.setEnabled(false);
        certificateImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // A placeholder image is shown until a proof is picked; certificatePath stays null until
        // then.
        certificateImage.setImageResource(2131623941);

        // Loads the transfer details off the main thread and delivers the result to
        // TransferInfoObserver on the main thread.
        RetrofitProvider.Companion.getApi().getTransferInfo(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransferInfoObserver(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic: {
                // Double-checked lazy creation of the shared helper, so two threads never each
                // create one.
                if (PermissionHelper.instance == null) {
                    synchronized (PermissionHelper.class) {
                        if (PermissionHelper.instance == null) {
                            PermissionHelper.instance = new PermissionHelper();
                        }
                    }
                }
                PermissionHelper helper = PermissionHelper.instance;
                PinZhenActivity activity = self;
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                // An empty callback, so granting or denying runs only the default behaviour of the
                // helper actions.
                PermissionHelper.Callback callback = new PermissionHelper.Callback() {};
                Objects.requireNonNull(helper);
                ActivitySource source = new ActivitySource(activity);
                // the permissions declared in the manifest are read once and cached
                if (PermissionOptions.manifestPermissions == null) {
                    Context context = source.getContext();
                    List<String> registered;
                    try {
                        String[] requestedPermissions = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                        // An app that declares no permissions fails hard here instead of
                        // continuing with an empty list.
                        if (requestedPermissions == null || requestedPermissions.length == 0) {
                            throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
                        }
                        registered = Arrays.asList(requestedPermissions);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new AssertionError("Package name cannot be found.");
                    }
                    ArrayList<String> permissionList = new ArrayList<>(registered);
                    PermissionOptions.manifestPermissions = permissionList;
                    // ADD_VOICEMAIL is also stored under its voicemail-package name, so a check by
                    // either name finds it.
                    if (permissionList.contains("android.permission.ADD_VOICEMAIL")) {
                        PermissionOptions.manifestPermissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
                    }
                }
                // Every requested permission must be declared in the manifest; a missing one
                // throws, and the request is never started.
                for (String permission : permissions) {
                    if (!PermissionOptions.manifestPermissions.contains(permission)) {
                        String message = String.format("The permission %1$s is not registered in manifest.xml", permission);
                        throw new IllegalStateException(message);
                    }
                }
                PermissionRequest request = PermissionOptions.requestFactory.create(source).permission(permissions);
                PermissionRationale rationale = PermissionRationale.INSTANCE;
                // The request is cast to BaseRequest so its rationale and result actions can be
                // set directly before start.
                BaseRequest baseRequest = (BaseRequest) request;
                baseRequest.rationale = rationale;
                baseRequest.grantedAction = new PermissionGrantedAction(callback);
                baseRequest.deniedAction = new PermissionDeniedAction(activity, callback);
                baseRequest.start();
                break;
            }

            case R.id.tv_submit:
                String name = StringBuilderUtils.getText(nameEdit);
                String bank = StringBuilderUtils.getText(bankEdit);
                String branch = StringBuilderUtils.getText(branchEdit);

                // The checks run in order and stop at the first empty value, so only one toast is
                // shown per click.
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

                // The wait dialog is shown before the upload; CertSubmitObserver gets branch, name
                // and bank to send with the uploaded file.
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
