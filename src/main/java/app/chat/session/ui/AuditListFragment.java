/*
 * Shows a paged, pull-to-refresh list of applications for one audit category, named by each
 * subclass through getAuditType, and lets the user pass or refuse the ticked items. initView wires
 * the list, the select-all button and the two action buttons, then reload fetches page 1. loadData
 * either replaces or appends the adapter items and pushes per-category counts to the host
 * activity's tabs. handleAudit checks the selection and, by status, tab and first item type, opens
 * a confirm dialog, a report-time dialog or the activity's audit view. Those lead to submitAudit
 * or updateStatus, whose subscriber reloads the list; page, currentDialog and remedyDate are the
 * state these steps share.
 */
package app.chat.session.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.R;
import com.app.baselib.bean.MessageCheckList;
import com.app.baselib.bean.ReportTime;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanNewList;
import com.app.baselib.bean.base.BeanNewListItem;
import com.jaltedor.zhongzhilian.q.dialog.AuditWorkTimeDialog;
import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.dialog.NullSafeViewDelegate;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.mvp.permission.BaseFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.order.adapter.MessageCheckAdapter;
import app.data.remote.UserApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppHelper;

public abstract class AuditListFragment extends BaseFragment implements com.gyf.immersionbar.components.ImmersionOwner {

    /**
     * Every lifecycle override below calls super and then forwards the same call to this proxy, so
     * it sees creation, visibility and configuration changes of this fragment.
     */
    public final com.gyf.immersionbar.components.ImmersionProxy fragmentHelper = new com.gyf.immersionbar.components.ImmersionProxy(this);

    /**
     * Created in initView. handleAudit returns early while it is still null. loadData and
     * removeByIds edit its items list directly and then call notifyDataSetChanged themselves.
     */
    public MessageCheckAdapter messageCheckAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the confirm dialog most recently opened by handleAudit. The dismiss and confirm
     * listeners cast it to ConfigDialogFragment and dismiss it, so it must still be the dialog
     * they were created for.
     */
    public BaseDialog currentDialog;
    /**
     * One-based page number sent as the page parameter. Refresh and reload set it to 1, load-more
     * raises it before the request, and onError lowers it again for pages above 1.
     */
    public int page = 1;
    public boolean hasMore = false;

    /**
     * A pull-down restarts at page 1 but, unlike reload, does not call showEmptyState. A pull-up
     * asks for the next page. Both rely on loadData reading page when it builds the request.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout layout) {
            page++;
            loadData();
        }

        @Override
        public void onRefresh(RefreshLayout layout) {
            page = 1;
            loadData();
        }
    };

    /**
     * The remedy time's hour and minute, picked in the activity's spinners; AuditClickListener
     * sends them after remedyDate. Both start out empty.
     */
    public String lastId = "";
    public String lastStatus = "";
    /**
     * Set by handleAudit only when the first ticked item has type 5. It takes the first 10
     * characters of remedy_time, or today formatted as yyyy-MM-dd when that value is empty or not
     * longer than 10.
     */
    public String remedyDate = "";


    /**
     * Each subclass only supplies this category string. It is sent as the type request parameter,
     * hides both action buttons for pass and refuse, and steers handleAudit between the all,
     * workhours and other paths.
     */
    public abstract String getAuditType();

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    public void showLoading() {

    }

    /**
     * A retry of any id restarts from page 1 through reload.
     */
    @Override
    public void onRetry(int id) {
        reload();
    }

    public void showDataState() {

    }

    public void showNetError() {

    }

    @Override
    public void showErrorState() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_auditing;
    }

    @Override
    public void initImmersionBar() {
        // Transparent status bar with non-dark text.
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.message_auditing_sl);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.message_auditing_rv);
        // One column, so the grid behaves as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        messageCheckAdapter = new MessageCheckAdapter(getContext());
        recyclerView.setAdapter(messageCheckAdapter);

        RadioButton selectAll = (RadioButton) rootView.findViewById(R.id.message_auditing_rb);
        // The select-all listener receives the button itself as well as the fragment.
        selectAll.setOnClickListener(new SelectAllListener(this, selectAll));

        View refuse = rootView.findViewById(R.id.message_auditing_refuse);
        View pass = rootView.findViewById(R.id.message_auditing_agree);

        refuse.setOnClickListener(new StatusClickListener(this));

        // The pass button sends status 2 into handleAudit through SubmitClickListener.
        pass.setOnClickListener(new SubmitClickListener(this));

        // already decided lists have nothing left to approve or refuse
        if (TextUtils.equals("pass", getAuditType())
                || TextUtils.equals("refuse", getAuditType())) {
            refuse.setVisibility(View.GONE);
            pass.setVisibility(View.GONE);
        } else {
            refuse.setVisibility(View.VISIBLE);
            pass.setVisibility(View.VISIBLE);
        }

        // Loads page 1 only after the refresh layout and adapter exist, because finishLoading and
        // the response handlers dereference both.
        reload();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragmentHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentHelper.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentHelper.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentHelper.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentHelper.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Requests one page of ten items for this tab's type. Page 1 replaces the adapter list; later
     * pages append. On failure or error the refresh state is ended, and an error also moves a later
     * page back.
     */
    public final void loadData() {
        // Values go as strings, for example page 3 becomes "3"; limit is fixed at "10".
        HashMap map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "10");
        map.put("type", getAuditType());
        RetrofitProvider.instance.getApiService().getApplyMessages(map)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void showError(String code, String msg) {
                        finishLoading(AuditListFragment.this);
                    }

                    @Override
                    public void onSuccess(BaseBean baseModel) {
                        BeanNewList beans = (BeanNewList) baseModel;
                        BeanNewListItem data = beans.data;

                        if (data != null) {
                            List<MessageCheckList> list = data.list;
                            // Page 1 assigns the response list as is, so a null list leaves items
                            // null. The later-page branch recreates the list before appending in
                            // that case.
                            if (page == 1) {
                                messageCheckAdapter.items = list;
                                messageCheckAdapter.notifyDataSetChanged();
                            }
                            if (page != 1) {
                                MessageCheckAdapter adapter = messageCheckAdapter;
                                // An empty or missing later page changes nothing. For example, 10
                                // shown items plus a page of 4 gives 14 items.
                                if (list != null && list.size() > 0) {
                                    if (adapter.items == null) {
                                        adapter.items = new ArrayList<>();
                                    }
                                    adapter.items.addAll(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // Tab badges 0 to 5 get the all-pending, workhours, order, coop, leave
                            // and cancel counts from every non-null response, whatever this
                            // fragment's own type. This step is skipped when the host is another
                            // activity.
                            if (getActivity() instanceof MessageAuditingActivity) {
                                MessageAuditingActivity activity = (MessageAuditingActivity) getActivity();
                                activity.updateTabMsg(0, data.all_not_count);
                                activity.updateTabMsg(1, data.workhours_count);
                                activity.updateTabMsg(2, data.order_count);
                                activity.updateTabMsg(3, data.coop_count);
                                activity.updateTabMsg(4, data.leave_count);
                                activity.updateTabMsg(5, data.cancel_count);
                            }
                        }
                        // Reached whether or not data is null, so a successful response closes the
                        // refresh indicator either way.
                        finishLoading(AuditListFragment.this);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Example: a failed load of page 3 sets page to 2, so the next pull-up
                        // asks for page 3 again; page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        finishLoading(AuditListFragment.this);
                    }
                });
    }

    // Ends the refresh state and shows the empty view when the list has no items.
    public static void finishLoading(AuditListFragment fragment) {
        // Both are ended because the same call closes a pull-to-refresh and a load-more, and
        // nothing records which of them started.
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (fragment.messageCheckAdapter.getItemCount() == 0) {
            fragment.showErrorState();
        } else {
            fragment.hideDataState();
        }
    }

    /**
     * Called from initView, onRetry and AuditRequestSubscriber. Resetting to page 1 makes loadData
     * replace the list instead of appending to it.
     */
    public final void reload() {
        page = 1;
        showEmptyState();
        loadData();
    }

    /**
     * Status 2 means pass; any other status, such as 3, is shown as refuse. This method sends no
     * status change itself. Each path opens a confirm dialog, fetches the report time for a type 5
     * item, or hands off to the host activity's audit view.
     */
    @SuppressLint("SetTextI18n")
    public final void handleAudit(int status) {
        if (messageCheckAdapter == null) {
            return;
        }

        String ids = messageCheckAdapter.getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            // An empty selection stops here with a toast asking the user to select items first.
            AppUtils.showToast("请先选择条目");
            return;
        }
        MessageCheckList item = null;
        // Takes the first item with isSelect set, scanning in list order.
        for (MessageCheckList checked : messageCheckAdapter.items) {
            if (checked.isSelect) {
                item = checked;
                break;
            }
        }
        // The type of the first ticked item is applied to every selected id.
        int type = item.type;

        // A refusal always goes to the ApprovalDialogBinder confirm dialog, whatever the tab or
        // item type. Only passes reach the type checks below.
        if (status == 3) {
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.delete_friend_dialog);
            builder.setSize(0f, 0.8f);
            currentDialog = builder.create(new NullSafeViewDelegate(new ApprovalDialogBinder(this, status, type, ids)));
            ((ConfigDialogFragment) currentDialog).show(getChildFragmentManager(), "base");

        } else if ("all".equals(getAuditType()) || "workhours".equals(getAuditType())) {

            // The all and workhours branches run the same steps. They differ only in the binder
            // used for other item types: RejectDialogBinder here and AuditConfirmDialogBinder for
            // workhours.
            if ("all".equals(getAuditType())) {
                if (item.type == 10 || 5 == item.type) {
                    // Types 10 and 5 need the host activity; when the context is not a
                    // MessageAuditingActivity, nothing is shown.
                    if (getContext() instanceof MessageAuditingActivity) {
                        if (item.type == 5) {
                            String remedy_time = item.remedy_time;
                            // Example: a remedy_time of 16 characters keeps its first 10. A value
                            // of exactly 10 characters, a shorter one or an empty one falls back
                            // to today's date.
                            if (!TextUtils.isEmpty(remedy_time) && remedy_time.length() > 10) {
                                remedyDate = remedy_time.substring(0, 10);
                            } else {
                                remedyDate = AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                            }
                        }
                        MessageAuditingActivity activity = (MessageAuditingActivity) getContext();
                        if (activity != null) {
                            // Only type 10 reaches setAuditView in this branch, so showRemask is
                            // false and the first argument is 0.
                            boolean showRemask = item.type != 10;
                            if (item.type == 5) {
                                // For type 5, the item's report time is fetched first, and the
                                // work-time dialog opens only when the response carries data. That
                                // dialog's left and right buttons pick status 3 or 2 for all
                                // selected ids through updateStatus, so the status passed into
                                // this method is not used on this path.
                                UserApi.getInstance().getReportTime(item.id)
                                        .compose(this.bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver() {
                                            @Override
                                            public void onSuccess(BaseBean baseModel) {
                                                ReportTime data = (ReportTime) ((Bean) baseModel).data;
                                                if (data != null) {
                                                    AuditWorkTimeDialog workDialog = new AuditWorkTimeDialog(getActivity());
                                                    workDialog.showReport(data);
                                                    workDialog.clickListener = new WorkHoursAuditDialogListener(AuditListFragment.this, ids);
                                                    workDialog.show();
                                                }
                                            }
                                        });
                            } else {
                                activity.setAuditView(showRemask ? 1 : 0, new AuditClickListener(this, item, type, ids, status, activity));
                            }
                        }
                    }
                } else {
                    // Other item types on the all tab get a RejectDialogBinder confirm dialog,
                    // stored in currentDialog so its buttons can dismiss it.
                    ConfigDialogBuilder builder = new ConfigDialogBuilder();
                    builder.setLayout(R.layout.delete_friend_dialog);
                    builder.setSize(0f, 0.8f);
                    currentDialog = builder.create(new NullSafeViewDelegate(new RejectDialogBinder(this, status, type, ids)));
                    ((ConfigDialogFragment) currentDialog).show(getChildFragmentManager(), "base");
                }
            } else {
                // The workhours tab repeats the all-tab steps above; only the fallback binder
                // differs.
                if (item.type == 10 || item.type == 5) {
                    if (getContext() instanceof MessageAuditingActivity) {
                        if (item.type == 5) {
                            String remedy_time = item.remedy_time;
                            if (!TextUtils.isEmpty(remedy_time) && remedy_time.length() > 10) {
                                remedyDate = remedy_time.substring(0, 10);
                            } else {
                                remedyDate = AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                            }
                        }
                        MessageAuditingActivity activity = (MessageAuditingActivity) getContext();
                        if (activity != null) {
                            boolean showRemask = item.type != 10;
                            if (item.type == 5) {
                                UserApi.getInstance().getReportTime(item.id)
                                        .compose(this.bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver() {
                                            @Override
                                            public void onSuccess(BaseBean baseModel) {
                                                ReportTime data = (ReportTime) ((Bean) baseModel).data;
                                                if (data != null) {
                                                    AuditWorkTimeDialog workDialog = new AuditWorkTimeDialog(getActivity());
                                                    workDialog.showReport(data);
                                                    workDialog.clickListener = new WorkHoursAuditDialogListener(AuditListFragment.this, ids);
                                                    workDialog.show();
                                                }
                                            }
                                        });
                            } else {
                                activity.setAuditView(showRemask ? 1 : 0, new AuditClickListener(this, item, type, ids, status, activity));
                            }
                        }
                    }
                } else {
                    ConfigDialogBuilder builder = new ConfigDialogBuilder();
                    builder.setLayout(R.layout.delete_friend_dialog);
                    builder.setSize(0f, 0.8f);
                    // Its OK button dismisses currentDialog and calls submitAudit with an empty
                    // remark.
                    currentDialog = builder.create(new NullSafeViewDelegate(new AuditConfirmDialogBinder(this, status, type, ids)));
                    ((ConfigDialogFragment) currentDialog).show(getChildFragmentManager(), "base");
                }
            }


        } else {

            // All remaining tabs pass through ApproveDialogBinder regardless of item type.
            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.delete_friend_dialog);
            builder.setSize(0f, 0.8f);
            currentDialog = builder.create(new NullSafeViewDelegate(new ApproveDialogBinder(this, status, type, ids)));
            ((ConfigDialogFragment) currentDialog).show(getChildFragmentManager(), "base");

        }

    }

    /**
     * Used for type 5 items and by the work-time dialog. Unlike submitAudit, it sends the ids
     * under the key id and never includes a remedy time. The wait dialog is shown before the
     * request.
     */
    public final void updateStatus(String ids, int status) {
        showWaitDialog();
        HashMap map = new HashMap<>();
        map.put("id", ids);
        map.put("status", status);
        RetrofitProvider.instance.getApiService().examineMessage(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuditRequestSubscriber(this));
    }

    /**
     * Other types go to setExamine with the ids under the key ids. remedy_time is added only for a
     * non-empty remark, so ConfirmActionClickListener's empty remark leaves it out. For type 5 the
     * remark is not sent at all.
     */
    public final void submitAudit(int type, String ids, int status, String remark) {
        // type 5 items are decided one by one through their own status call
        if (type == 5) {
            updateStatus(ids, status);
        } else {
            showWaitDialog();
            HashMap map = new HashMap<>();
            map.put("ids", ids);
            map.put("status", status);
            if (!TextUtils.isEmpty(remark)) {
                map.put("remedy_time", remark);
            }
            RetrofitProvider.instance.getApiService().setExamine(map)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuditRequestSubscriber(this));
        }
    }

    /**
     * For each comma-separated id, removes the first adapter item with that id, then refreshes the
     * list once. Example: "4,9" drops the items with ids 4 and 9. An id with no match is skipped,
     * and null or empty ids change nothing. The subclasses' EventBus handlers call this.
     */
    public void removeByIds(String ids) {
        MessageCheckAdapter adapter = messageCheckAdapter;
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    MessageCheckList item = adapter.items.get(i);
                    if (TextUtils.equals(id, item.id)) {
                        adapter.items.remove(item);
                        // Stopping right after the removal keeps the index loop from continuing
                        // over a list whose later items have shifted.
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
