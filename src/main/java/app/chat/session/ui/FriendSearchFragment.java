/*
 * Shows the user's friends in an indexed list and lets them search by keyword into a separate
 * result list. initView finds the views, attaches the search listeners and swipe refresh, sets up
 * the result adapter and starts loadFriends, which fetches the full list, drops friends without a
 * username and feeds the indexed adapter. Searches go through the static search method, whose
 * SearchResultCallback fills resultAdapter. Every response path of both requests ends in
 * refreshViews, which stops the spinner and picks the error or data state from the indexed adapter
 * alone.
 */
package app.chat.session.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.R;
import app.data.remote.UserApi;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.common.OrderUtils;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.text.StringBuilderUtils;
import app.util.AppHelper;

import com.app.baselib.bean.MyFriend;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FriendSearchFragment extends BaseFragment {
    /**
     * Holds the delete dialog most recently made by showDeleteDialog; each long press replaces it
     * with a new one.
     */
    public BaseDialog dialog;
    public IndexableLayout indexLayout;
    public FriendAdapter resultAdapter;

    public EditText searchInput;
    public RecyclerView resultList;
    public View clearButton;
    /**
     * Created on the first successful loadFriends and kept across reloads; while it is null or
     * empty, refreshViews shows the error state.
     */
    public app.order.adapter.FriendAdapter friendAdapter;
    @Override
    public void initView(Bundle savedInstanceState) {
        indexLayout = rootView.findViewById(R.id.indexLayout);
        searchInput = rootView.findViewById(R.id.et_search);
        resultList = rootView.findViewById(R.id.result_list);
        clearButton = rootView.findViewById(R.id.clear_button);
        refreshLayout = rootView.findViewById(R.id.item_swipe);

        searchInput.addTextChangedListener(new SearchTextWatcher(this)); // 监听输入框内容
        searchInput.setOnKeyListener(new SearchKeyListener(this));// 加入键盘回车确定
        clearButton.setOnClickListener(new ClearSearchListener(this));
        rootView.findViewById(R.id.btn_search).setOnClickListener(new SearchClickListener(this)); // 查询逻辑

        indexLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeColors(AppHelper.getColor(getActivity(), R.color.colorPrimary));
        // Pulling down restarts from page 1 and reloads the whole friend list.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum2 = 1;
                loadFriends();
            }
        });

        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter = new FriendAdapter();
        resultList.setAdapter(resultAdapter);

        pageNum2 = 1;
        showEmptyState();
        loadFriends();
    }

    public SwipeRefreshLayout refreshLayout;

    /**
     * Set to 1 by every reload path: initView, swipe refresh, onRetry and RefreshCallback.
     */
    public int pageNum2 = 1;

    @Override
    public void onRetry(int requestCode) {
        pageNum2 = 1;
        showEmptyState();
        loadFriends();
    }

    /**
     * On empty input only a toast is shown; otherwise the keyword goes out as the search
     * parameter, the reply goes to SearchResultCallback, and the keyboard is hidden without
     * waiting for it. Being static, it serves both the button and the Enter key.
     */
    public static void search(FriendSearchFragment fragment) {
        String content = StringBuilderUtils.getText(fragment.searchInput);
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(fragment.getActivity(), "请输入关键字");
        } else {
            // 查询操作 -》 调接口查询结果
            HashMap<String, String> hashMap = new HashMap<>();
            UserApi.getInstance();
            hashMap.put("search", content);
            // bindToLifecycle ties the request to this fragment's lifecycle; work runs on the io
            // scheduler and results arrive on the main thread, where views may be touched.
            RetrofitProvider.instance.getApiService()
                    .searchFriends(hashMap)
                    .compose(fragment.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchResultCallback(fragment));
            // peekDecorView returns null when the window has no decor view yet, and then the
            // keyboard step is skipped.
            View v = fragment.getActivity().getWindow().peekDecorView();
            if (null != v) {
                InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            }
        }
    }
    /**
     * Called after every success and failure of both requests. The choice depends only on
     * friendAdapter: a null adapter, say after a failed first load, or one with zero items shows
     * the error state; search results never affect it.
     */
    public static void refreshViews(FriendSearchFragment fragment) {
        fragment.refreshLayout.setRefreshing(false);
        boolean isEmpty = null == fragment.friendAdapter || AppHelper.isEmpty(fragment.friendAdapter.getItems());
        if (isEmpty) {
            fragment.showErrorState();
        } else {
            fragment.hideDataState(); // 隐藏错误信息
        }
    }


    public void loadFriends() {
        HashMap<String, String> hashMap = new HashMap<>();
        UserApi.getInstance();
        hashMap.put("city", "");
        hashMap.put("identtity_pid", "");
        RetrofitProvider.instance.getApiService()
                .getFriendList(hashMap)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(Throwable e) {
                        refreshViews(FriendSearchFragment.this);
                    }

                    @Override
                    public void showError(String statusCode, String errorMsg) {
                        refreshViews(FriendSearchFragment.this);
                    }

                    @Override
                    public void onSuccess(BaseBean data1) {
                        // The response is cast to BeanNewList; if its data is null, the list and
                        // hint stay as they were and only refreshViews runs.
                        BeanNewListItem<MyFriend> beanNewList = ((BeanNewList<MyFriend>) data1).data;
                        if (beanNewList != null) {
                            List < MyFriend > list = beanNewList.list;
                            List < MyFriend > myFriendList = new ArrayList<>();
                            // Friends with an empty username are dropped: of 5 entries where 2
                            // lack a username, 3 are shown and the hint reads 共3位好友.
                            for (int i = 0; i < list.size(); i++) {
                                MyFriend myFriend = list.get(i);
                                if (!TextUtils.isEmpty(myFriend.username)){
                                    myFriendList.add(myFriend);
                                }
                            }
                            if (null != searchInput) {
                                searchInput.setHint(String.format("搜索（共%d位好友)", myFriendList.size()));
                            }

                            // The adapter and its item listener are made once; later reloads reuse
                            // it and only replace its data.
                            if (friendAdapter == null) {
                                friendAdapter = new app.order.adapter.FriendAdapter(getActivity());
                                friendAdapter.setOnItemContentClickListener(new FriendItemCallback(FriendSearchFragment.this));
                            }
                            indexLayout.setAdapter(friendAdapter);
                            // 居中显示索引字母的浮层
                            indexLayout.setOverlayStyle_Center();
                            // The filtered list replaces the adapter data.
                            friendAdapter.setDatas(myFriendList);
                            indexLayout.setCompareMode(0);
                        }
                        refreshViews(FriendSearchFragment.this);
                    }
                });

    }

    /**
     * Builds a dialog from delete_friend_dialog whose view FriendDialogBinder wires, stores it in
     * dialog and shows it on the child fragment manager under the tag df; the result of create is
     * cast to ConfigDialogFragment to call show.
     */
    public void showDeleteDialog(MyFriend friend) {
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(R.layout.delete_friend_dialog);
        builder.setSize(0f, 0.8f);
        dialog = builder.create(new NullSafeViewDelegate(new FriendDialogBinder(this, friend)));
        ((ConfigDialogFragment) dialog).show(getChildFragmentManager(), "df");
    }

    /**
     * Binds search results in resultList. Each row opens the chat on tap, repeats that tap from
     * its primary action view, hands the secondary action to CallFriendListener, and offers
     * deletion on long press.
     */
    public class FriendAdapter extends BaseQuickAdapter<MyFriend, FriendAdapter.FriendViewHolder> {
        public final FriendSearchFragment fragment = FriendSearchFragment.this;

        public FriendAdapter() {
            super(R.layout.friend_layout);
        }

        @Override
        public void convert(FriendViewHolder holder, MyFriend list) {
            OrderUtils.loadImage(getActivity(), list.avatar_image, holder.avatar);
            String realName = list.realname;
            String username = list.username;
            // The real name is shown when present; with realname empty and username amy, the row
            // shows amy.
            String name = TextUtils.isEmpty(realName) ? username : realName;
            holder.nameText.setText(name);

            holder.identityText.setText(getIdentityList(list.identity_text));
            holder.itemView.setOnClickListener(new OpenChatListener(this, list));
            holder.primaryAction.setOnClickListener(new ItemClickListener(this, holder));
            holder.secondaryAction.setOnClickListener(new CallFriendListener(this,    list));
            // A long press offers to delete the friend.
            holder.itemView.setOnLongClickListener(v -> {
                showDeleteDialog(list);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            });
        }

        /**
         * Looks up each row view once when the holder is made; convert then reads these fields
         * instead of searching the row again.
         */
        public class FriendViewHolder extends BaseViewHolder {
            public TextView nameText;
            public TextView identityText;
            public ImageView avatar;
            public View primaryAction;
            public View secondaryAction;

            public FriendViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
                identityText = itemView.findViewById(R.id.identity);
                avatar = itemView.findViewById(R.id.avatar);
                primaryAction = itemView.findViewById(R.id.add);
                secondaryAction = itemView.findViewById(R.id.show_more);
            }
        }
    }

    /**
     * Turns a JSON array of objects with pname and name into comma-joined pname-name pairs, so
     * [{pname:A,name:B},{pname:C,name:D}] gives A-B,C-D. Empty input, an empty array or any JSON
     * error gives an empty string, since the result is assigned only after the loop finishes.
     */
    private String getIdentityList(String txt) {
        String list = "";
        if (!TextUtils.isEmpty(txt)) {
            JSONArray arr;
            try {
                arr = new JSONArray(txt);
                StringBuilder ary = new StringBuilder();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jsonObject = arr.getJSONObject(i);
                    // 上级名称在前，名称在后
                    String name = jsonObject.getString("name");
                    ary.append(jsonObject.getString("pname")).append("-").append(name).append(",");
                }
                list = ary.toString();
                if (!TextUtils.isEmpty(list)) {
                    if (list.endsWith(",")) {
                        list = list.substring(0, list.length() - 1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

}
