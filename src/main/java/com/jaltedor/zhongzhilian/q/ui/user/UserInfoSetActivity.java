package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.baselib.bean.UserInfoBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.jaltedor.zhongzhilian.q.R;

import f.j.a.f_2;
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

/**
 * Profile editing screen; the user info is fetched once in onCreate and saved via the title bar's
 * right button.
 */
public class UserInfoSetActivity extends BaseActivity {

    public AppCompatImageView avatarView;
    public AppCompatEditText  nameEdit;
    public AppCompatEditText  phoneEdit;
    public UserApi userManager;
    public PhotoPickerHelper.ImageSelectListener callback = new ImagePickCallback(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(2131493319);

        f_2 statusBarHelper = f_2.m(this);
        statusBarHelper.k();
        statusBarHelper.j(false, 0.2f);
        statusBarHelper.e();

        // Obtained before the request starts so the load and save listeners, which receive this
        // activity, can reach it.
        userManager = UserApi.getInstance();

        // 标题栏
        TitleView title = findViewById(2131298183);
        title.rightButton.setOnClickListener(new UserInfoSaveListener(this));

        // 头像 姓名
        avatarView = findViewById(R.id.avatar);
        nameEdit = findViewById(2131298179);

        // 电话
        phoneEdit = findViewById(R.id.phone);

        // 选择图片
        initImagePicker(callback);

        findViewById(R.id.invoice).setOnClickListener(new InvoiceOpenListener(this));
        avatarView.setOnClickListener(new UserInfoPickerListener(this));

        // The wait dialog is shown before subscribing; the load pipeline is expected to hide it
        // when it finishes.
        showWaitDialog();
        HashMap<String, String> map = new HashMap<>();
        // bindLifecycle ties the request to this activity so results are not delivered after it is
        // destroyed. The network call runs on the subscribeOn scheduler and results are delivered
        // on the observeOn scheduler.
        RetrofitProvider.instance.api().userInfo(map).compose(bindLifecycle())
                .flatMap(new UserInfoLoadFunction(this))
                .subscribeOn(h.a.e0.a.b)
                .observeOn(h.a.x.a.a.a())
                .subscribe(new UserInfoSetCallback(this));
    }


    public UserInfoBean userInfo;


    public static final int initialValue;

    static {
        initialValue = 0;
    }

}
