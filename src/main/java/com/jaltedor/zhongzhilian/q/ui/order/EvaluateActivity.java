/*
 * Builds an evaluation screen for a worker on an order, identified by the userID and orderID
 * extras. onCreate looks up the header, rating, comment, anonymity and photo views, then hands
 * photo picking and submission to listener classes that receive this activity. It then requests
 * the worker's evaluation info, which EvaluateInfoSubscriber handles. The view and data fields are
 * public so that those classes can read and fill them; heardInfo and evaluateInfo are not set in
 * this file.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.EvaluateInfo;
import com.app.baselib.bean.HeardInfo;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.R;

import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.util.PhotoPickerHelper;
import app.order.adapter.EvaluateAdapter;
import app.data.remote.OrderApi;
import app.order.listener.EvaluateClickListener;
import app.order.listener.EvaluateImagesCallback;
import app.client.module.main.ui.order.EvaluateInfoSubscriber;
import app.order.listener.EvaluateSubmitClickListener;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EvaluateActivity extends BaseActivity {
    public OrderApi model;
    public String orderId;
    public String userId;
    public EvaluateAdapter adapter;

    public AppCompatImageView avatarView;
    public AppCompatTextView nameView;
    public RatingBar ratingBar;
    public AppCompatTextView scoreText;
    public CheckBox anonymousBox;
    public AppCompatEditText commentEt;
    public AppCompatImageView photoView;
    public HeardInfo heardInfo;
    public EvaluateInfo evaluateInfo;
    /**
     * Created by the field initializer before onCreate runs, then registered through
     * initImagePicker so that picked images reach EvaluateImagesCallback.
     */
    public PhotoPickerHelper.ImageSelectListener listener = new EvaluateImagesCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        userId = getIntent().getStringExtra("userID");
        orderId = getIntent().getStringExtra("orderID");
        // Both ids are required, and either one being empty ends the activity before any view
        // lookup or request.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(orderId)) {
            AppUtils.showToast("\u6570\u636e\u6709\u8bef");
            finish();
            return;
        }
        model = new OrderApi();
        avatarView = findViewById(R.id.icon);
        nameView = findViewById(R.id.name);
        scoreText = findViewById(R.id.xin);
        ratingBar = findViewById(R.id.rating_bar);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        // The image adapter lays out in three columns, and auto-measure lets the grid size to its
        // content.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        adapter = new EvaluateAdapter(this);
        recyclerView.setAdapter(adapter);
        commentEt = findViewById(R.id.et_comment);
        photoView = findViewById(R.id.photo1);
        anonymousBox = findViewById(R.id.ano_checkbox);
        initImagePicker(listener);
        photoView.setOnClickListener(new EvaluateClickListener(this));
        // Submission is attached to the view with id checkbox, which is separate from the
        // ano_checkbox anonymity box found above.
        findViewById(R.id.checkbox).setOnClickListener(new EvaluateSubmitClickListener(this));

        // Only user_id is sent, so orderId is not part of this request. The wait dialog is shown
        // before the request and is not dismissed in this method.
        showWaitDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        RetrofitProvider.instance.getApiService().getEvaluateInfo(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EvaluateInfoSubscriber(this));
    }
}
