/*
 * Loads an applicant's résumé by the "id" extra and wires the action buttons to small listener
 * classes that take this activity. loadResume resets the view, clears the adapter's projects and
 * sends the request, and ResumeLoadCallback handles the reply. onRetry re-runs the same load.
 * Grant and refuse confirmations go through showDeleteDialog, whose dialog is kept in the dialog
 * field.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.Resume;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import java.util.HashMap;

import app.data.remote.OrderApi;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.RetrofitProvider;
import app.order.adapter.ResumeAdapter;
import app.order.listener.CallPhoneClickListener;
import app.order.listener.ResumeEvaluateClickListener;
import app.order.listener.ResumeAcceptClickListener;
import app.order.listener.ResumeConfirmDialogBinder;
import app.order.listener.ResumeLoadCallback;
import app.order.listener.ResumeChatClickListener;
import app.order.listener.ResumeAddFriendClickListener;
import app.order.listener.ResumeRefreshClickListener;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An applicant's résumé: profile, rating, projects and work history, with grant / refuse for the
 * order, call, chat, add friend and evaluate.
 */
public class ResumeActivity extends BaseActivity {
    /**
     * The id sent as "id" in the résumé request; it must be non-empty or the screen closes.
     */
    public String applyId;
    /**
     * Not assigned in this class.
     */
    public Resume resume;
    public ResumeAdapter adapter;
    public OrderApi presenter;
    public BaseDialog dialog;

    public ImageView avatarView;
    public ImageView photoView; // 健康码
    public TextView nameView;
    public TextView infoView;
    public TextView descView;
    public RatingBar ratingBar;

    public View firstButton; // 授单
    public View secondButton; // 拒绝
    public View thirdButton; // 电话 / 聊天 / 加好友
    public View fourthButton; // 评价

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ResumeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Only delegates to start.
     */
    public static void launch(Context context, String id) {
        start(context, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        applyId = getIntent().getStringExtra("id");
        // Exits before any view or listener is bound, so later code can assume applyId is set.
        if (TextUtils.isEmpty(applyId)) {
            AppUtils.showToast("数据有误");
            finish();
            return;
        }
        presenter = new OrderApi();
        avatarView = findViewById(R.id.avatar);
        photoView = findViewById(R.id.health_code);
        nameView = findViewById(R.id.name);
        infoView = findViewById(R.id.resume_identity);
        descView = findViewById(R.id.resume_desc);
        ratingBar = findViewById(R.id.rating_bar);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // A grid with one span lays rows out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new ResumeAdapter(this);
        recyclerView.setAdapter(adapter);

        firstButton = findViewById(R.id.resume_grant_btn);
        secondButton = findViewById(R.id.resume_refuse_btn);
        thirdButton = findViewById(R.id.resume_contact_layout);
        fourthButton = findViewById(R.id.resume_evaluate_btn);
        firstButton.setOnClickListener(new ResumeAcceptClickListener(this));
        // The refuse button is handled by ResumeRefreshClickListener.
        secondButton.setOnClickListener(new ResumeRefreshClickListener(this));
        findViewById(R.id.call).setOnClickListener(new CallPhoneClickListener(this));
        findViewById(R.id.chat).setOnClickListener(new ResumeChatClickListener(this));
        findViewById(R.id.resume_add_friend_btn).setOnClickListener(new ResumeAddFriendClickListener(this));
        fourthButton.setOnClickListener(new ResumeEvaluateClickListener(this));
        loadResume();
    }

    /**
     * The retry path sends the same request again.
     */
    @Override
    public void onRetry(int code) {
        loadResume();
    }

    public final void loadResume() {
        // The state is reset and the projects are cleared before each request, so a retry does not
        // show duplicate projects.
        showEmptyState();
        adapter.projects.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", applyId);
        // The request is bound to this activity's lifecycle, and ResumeLoadCallback receives the
        // result.
        RetrofitProvider.instance.getApiService().applyResume(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeLoadCallback(this));
    }

    /**
     * agree true asks "确认授单?", false "确认拒绝授单?"; the confirm button sends the choice.
     */
    public void showDeleteDialog(boolean agree) {
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.resume_confirm_dialog);
        builder.setSize(0.0F, 0.8F);
        // The binder gets the agree flag; NullSafeViewDelegate wraps it before the dialog is
        // built.
        dialog = builder.create(new NullSafeViewDelegate(new ResumeConfirmDialogBinder(this, agree)));
        ((ConfigDialogFragment) dialog).show(getSupportFragmentManager(), "resume");
    }
}
