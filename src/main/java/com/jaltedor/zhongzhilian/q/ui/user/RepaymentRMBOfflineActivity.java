/*
 * Offline repayment screen: the user picks a proof image, the result goes to
 * RepaymentImageResultListener, and the submit button passes the activity to
 * RepaymentSubmitListener.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.user.listener.RepaymentImageResultListener;
import app.user.listener.RepaymentSubmitListener;
import app.util.PhotoPickerHelper;
import app.dialog.base.BaseDialog;
import com.gyf.immersionbar.ImmersionBar;

public class RepaymentRMBOfflineActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public HeardInfo headerInfo;
    public BaseDialog presenter;

    public AppCompatImageView proofImage;
    /**
     * Initialized with the instance, before onCreate runs, so it already exists when onCreate
     * registers it through initImagePicker.
     */
    public PhotoPickerHelper.ImageSelectListener callback = new RepaymentImageResultListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_repayment_offline);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        initImagePicker(callback);

        proofImage = findViewById(R.id.iv_proof_upload);
        // Tapping the proof image opens the picker straight away. initImagePicker runs earlier in
        // onCreate, so the callback is registered before any tap can happen.
        proofImage.setOnClickListener(v -> imagePicker.showPicker(getSupportFragmentManager(), 0));
        findViewById(R.id.btn_repayment_submit).setOnClickListener(new RepaymentSubmitListener(this));
    }
}
