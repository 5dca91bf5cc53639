/*
 * Shows the user's avatar, name, star score and review count above a paged list of their reviews,
 * ten per page, with pull-to-refresh and load-more. loadComments reads the shared page field and
 * fills the header from every successful response. It then either replaces the adapter's items
 * (page 1) or extends them (later pages). Every response path ends in updateListState, which stops
 * the refresh layout and switches between the error state and the list by item count.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.Evaluate;
import com.app.baselib.bean.EvaluateItem;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.OrderUtils;
import app.util.AppHelper;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import com.gyf.immersionbar.ImmersionBar;
import app.order.adapter.CommentAdapter;
import app.data.remote.UserApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jaltedor.zhongzhilian.q.R;

/**
 * 我的评价
 */
public class MyCommentsActivity extends BaseActivity {

    public AppCompatImageView avatarView;
    public AppCompatTextView nameView;
    public RatingBar ratingBar;
    public AppCompatTextView scoreView;
    public AppCompatTextView countView;
    public SmartRefreshLayout refreshLayout;
    public CommentAdapter adapter;
    /**
     * The 1-based page number sent to the server. It is reset to 1 on open, retry and refresh, and
     * raised by load-more.
     */
    public int page = 1;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onRetry(int state) {
        // The empty state is shown while the list reloads from the first page.
        showEmptyState();
        page = 1;
        loadComments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();

        avatarView = findViewById(R.id.my_comments_im);
        nameView = findViewById(R.id.my_comments_name);
        ratingBar = findViewById(R.id.my_comments_rb);
        scoreView = findViewById(R.id.my_comments_rb_tv);
        countView = findViewById(R.id.my_comments_all_number);
        refreshLayout = findViewById(R.id.my_comments_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        RecyclerView rv = findViewById(R.id.my_comments_rv);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rv.setLayoutManager(manager);
        adapter = new CommentAdapter(this);
        rv.setAdapter(adapter);
        showEmptyState();
        page = 1;
        loadComments();
    }


    public final void loadComments() {
        UserApi.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Only page and limit are sent, so the page size is fixed at 10.
        map.put("limit", "10");
        RetrofitProvider.instance.getApiService().getEvaluateList(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(BaseBean result) {
                Bean<Evaluate> bean = (Bean<Evaluate>) result;
                Evaluate data = bean.data;
                // Missing data only updates the list state; an unparsable score shows as zero stars.
                if (data == null) {
                    updateListState(MyCommentsActivity.this);
                    return;
                }
                // The header is refilled from each page's response, not only from the first
                // page's.
                OrderUtils.loadImage(MyCommentsActivity.this, data.avatar_image, avatarView);
                nameView.setText(data.username);
                float score = (float) AppHelper.parseDoubleSafe(data.score);
                ratingBar.setRating(score);
                // The score text shows the raw string with a unit suffix, while the rating bar
                // uses the parsed number.
                scoreView.setText(data.score + "分");
                countView.setText(data.count);
                List<EvaluateItem> list = bean.data.list;
                // Page 1 replaces the items with the server list. Later pages append only
                // non-empty lists, creating the list first if page 1 left it null.
                if (page == 1) {
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                if (page > 1) {
                    if (list != null && list.size() > 0) {
                        if (adapter.items == null) {
                            adapter.items = new ArrayList<>();
                        }
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                updateListState(MyCommentsActivity.this);
            }

            @Override
            public void showError(String code, String msg) {
                // Errors the server reports only update the list state: no message is shown and
                // the page is not rolled back.
                updateListState(MyCommentsActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more steps the page back, so page 2 failing returns to 1 and the
                // next load-more asks for 2 again. super.onError is not called here, so the base
                // observer's own error handling does not run.
                if (page > 1) {
                    page--;
                }
                updateListState(MyCommentsActivity.this);
            }
        });
    }

    /**
     * 刷新列表
     * 更新列表滑动控件状态
     * 更新列表加载状态
     */
    public static void updateListState(MyCommentsActivity activity) {
        // Both finish calls are made because this method does not know which gesture started the
        // load.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        // With zero items, the error state is shown, and onRetry reloads from page 1. Otherwise
        // the state overlays are hidden.
        if (activity.adapter.getItemCount() == 0) {
            activity.showErrorState();
        } else {
            activity.hideDataState();
        }
    }

    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        /**
         * 加载更多
         */
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page number rises before the request and is rolled back on failure.
            page++;
            loadComments();
        }

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A pull-to-refresh starts over at page 1, so the success path replaces the list.
            page = 1;
            loadComments();
        }
    };
}
