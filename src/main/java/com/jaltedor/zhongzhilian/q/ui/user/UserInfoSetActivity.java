/*
 * Shows the current user's avatar, name and phone for editing. onCreate inflates the layout and
 * makes the status bar transparent. It then stores the views in public fields and attaches
 * listener objects, each built with this activity. Finally it shows a wait dialog and requests the
 * user info. The response passes through UserInfoLoadFunction and then reaches UserInfoSetCallback
 * on the main thread.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

import com.gyf.immersionbar.ImmersionBar;
import app.data.remote.UserApi;
import app.user.listener.ImagePickCallback;
import app.user.listener.InvoiceOpenListener;
import app.user.listener.UserInfoLoadFunction;
import app.user.listener.UserInfoPickerListener;
import app.user.listener.UserInfoSaveListener;
import app.user.listener.UserInfoSetCallback;
import app.net.RetrofitProvider;
import app.util.PhotoPickerHelper;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfoSetActivity extends BaseActivity {

    public AppCompatImageView avatarView;
    public AppCompatEditText  nameEdit;
    public AppCompatEditText  phoneEdit;
    public UserApi userManager;
    /**
     * Created when the activity is constructed, so it already exists when onCreate hands it to
     * initImagePicker.
     */
    public PhotoPickerHelper.ImageSelectListener callback = new ImagePickCallback(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info_set);

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();

        // Assigned before any listener is attached, so the helpers built below can find it set.
        userManager = UserApi.getInstance();

        // 标题栏
        TitleView title = findViewById(R.id.user_info_title);
        // The title bar's right button triggers saving.
        title.rightButton.setOnClickListener(new UserInfoSaveListener(this));

        // 头像 姓名
        avatarView = findViewById(R.id.avatar);
        nameEdit = findViewById(R.id.user_info_company_name_tv);

        // 电话
        phoneEdit = findViewById(R.id.phone);

        // 选择图片
        initImagePicker(callback);

        findViewById(R.id.invoice).setOnClickListener(new InvoiceOpenListener(this));
        // Tapping the avatar starts picking a new image.
        avatarView.setOnClickListener(new UserInfoPickerListener(this));

        showWaitDialog();
        // The request is sent with no parameters.
        HashMap<String, String> map = new HashMap<>();
        // bindToLifecycle ties the request to this activity so results are not delivered after it is
        // destroyed. The network call runs on the subscribeOn scheduler and results are delivered
        // on the observeOn scheduler.
        RetrofitProvider.instance.getApiService().getUserInfo(map).compose(bindToLifecycle())
                .flatMap(new UserInfoLoadFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSetCallback(this));
    }


    /**
     * Public and unassigned in this class; the activity reference given to the helper objects is
     * their only way to reach it.
     */
    public UserInfoBean userInfo;


    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int initialValue;

    static {
        initialValue = 0;
    }

}
