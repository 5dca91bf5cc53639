/*
 * Shows one worker's attendance for a check record passed in the intent: a month calendar and the
 * detail list for a chosen day. Two date fields drive the screen. startDate picks the month sent
 * to the calendar request, and selectedDate picks the day sent to the detail request. Calendar
 * callbacks change one of them and reload only the matching data. onCreate sets both dates before
 * the first two loads, and each request is bound to the activity's lifecycle and delivers on the
 * main thread, where the calendar and adapter are updated.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.CheckList;
import com.app.baselib.bean.NetDBean;
import com.app.baselib.bean.WorkDetailsDay;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.app.baselib.calendar.CalendarView;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.jaltedor.zhongzhilian.q.APP;
import com.jaltedor.zhongzhilian.q.R;

import app.calendar.CalendarEntity;
import app.calendar.CalendarListener;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import app.data.remote.OrderApi;
import app.order.adapter.WorkDetailsAdapter;
import app.order.listener.CheckWorkDetailsClickListener;
import app.common.OrderUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CheckWorkDetailsActivity extends BaseActivity  {

    /**
     * Record read from the serializable extra item. Every request reads its ids, and onCreate
     * finishes the activity when the extra is absent.
     */
    public CheckList checkItem;
    public OrderApi model;
    public WorkDetailsAdapter adapter;

    public AppCompatImageView avatarView;
    public AppCompatTextView nameView;
    public AppCompatTextView titleView;
    public AppCompatTextView dateView;

    public CalendarView calendarView;

    /**
     * A date within the month to load. It is null when the record's start time fails to parse, and
     * loadMonthData then does nothing.
     */
    public Date startDate;
    /**
     * Day whose details are listed. It starts equal to startDate and afterwards follows calendar
     * selections.
     */
    public Date selectedDate;

    public View emptyView;

    /**
     * A month change updates startDate and reloads only the calendar. Selecting an entry marks it
     * selected, updates selectedDate and reloads only the day list. A reset does nothing.
     */
    public CalendarListener calendarListener = new CalendarListener() {
        @Override
        public void onDateChanged(Date date) {
            startDate = date;
            loadMonthData();
        }

        @Override
        public void onEntitySelected(CalendarEntity entity) {
            entity.selected = true;
            selectedDate = entity.date;
            loadDayDetails();
        }

        @Override
        public void onReset() { }
    };

    /**
     * Called after every change to adapter.days in loadDayDetails, on success and on both error
     * paths.
     */
    public static void refreshEmptyState(CheckWorkDetailsActivity target) {
        if (target.adapter.getItemCount() <= 0) {
            target.emptyView.setVisibility(View.GONE);
        } else {
            target.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_work_details);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.2F);
        statusBar.init();
        checkItem = (CheckList) getIntent().getSerializableExtra("item");
        if (checkItem == null) {
            AppUtils.showToast("\u6570\u636e\u5f02\u5e38");
            finish();
            return;
        }
        // Defaults to the current time. Records reached from an order open instead at their own
        // yyyy-MM-dd start time. A parse failure is only logged and leaves startDate null, which
        // also makes selectedDate null, so both loads at the end of onCreate return early.
        startDate = new Date(System.currentTimeMillis());
        if (checkItem.fromOrder) {
            String starttime = checkItem.starttime;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(starttime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startDate = date;
        }
        selectedDate = startDate;
        model = new OrderApi();
        avatarView = findViewById(R.id.civ_user_image);
        nameView = findViewById(R.id.name);
        titleView = findViewById(R.id.title);
        dateView = findViewById(R.id.details_title);
        emptyView = findViewById(R.id.tv_no_person);
        calendarView = findViewById(R.id.calendar);
        // The same style value 2 is passed again to setStyleAndDate when month data arrives.
        calendarView.setStyle(2);
        calendarView.setOnItemClickListener(calendarListener);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        // A one-column grid lays out as a plain vertical list, and auto-measure lets it size
        // itself to its content.
        RecyclerView.LayoutManager mManager = new GridLayoutManager(this, 1);
        mManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mManager);
        adapter = new WorkDetailsAdapter(this);
        recyclerView.setAdapter(adapter);
        emptyView.setOnClickListener(new CheckWorkDetailsClickListener(this));
        if (checkItem != null) {
            OrderUtils.loadImage(this, checkItem.avatar_image, avatarView);
            nameView.setText(checkItem.realname);
            titleView.setText(checkItem.title);
        }
        // The two loads are independent requests issued back to back, so they may complete in
        // either order.
        loadMonthData();
        loadDayDetails();
    }

    public final void loadMonthData() {
        if (checkItem == null || startDate == null) return;
        // The month key comes from AppUtils.formatMonth. The record id is sent under both id and
        // work_id.
        String ym = AppUtils.formatMonth(startDate);
        HashMap<String, String> map = new HashMap<>();
        map.put("ym", ym);
        map.put("type", "2");
        map.put("user_id", checkItem.user_id);
        map.put("id", checkItem.id);
        map.put("order_id", checkItem.order_id);
        map.put("worktype_id", checkItem.worktype_id);
        map.put("work_id", checkItem.id);
        // The company user id is read from the cached login info with no null checks, so this
        // request needs a logged-in session.
        map.put("com_user_id", APP.appCache.getLoginInfo().userinfo.id);
        RetrofitProvider.instance.getApiService().getCompanyCalendar(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(BaseBean bean) {
                List data = (List) ((Bean) bean).data;
                // The calendar is first reset to the loaded month, then given the response list
                // together with the current selectedDate.
                calendarView.setStyleAndDate(2, startDate);
                calendarView.setWorkDetails(startDate, data, selectedDate);
            }
        });
    }

    public final void loadDayDetails() {
        if (selectedDate == null) return;
        String ymd = AppUtils.formatDay(selectedDate);
        // The heading shows the day as yyyy.MM.dd in parentheses, while the request uses the
        // AppUtils.formatDay string.
        dateView.setText(String.format("(%s)", (selectedDate == null ? "" : new SimpleDateFormat("yyyy.MM.dd").format(selectedDate))));
        HashMap<String, String> map = new HashMap<>();
        map.put("ymd", ymd);
        map.put("work_id", checkItem.id);
        map.put("user_id", checkItem.user_id);
        // Every outcome replaces adapter.days and refreshes the list. A server error, a null
        // payload and a transport failure all clear it, so entries from a previously selected day
        // never remain after a new day is chosen.
        RetrofitProvider.instance.getApiService().getDayTrajectory(map).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void showError(String code, String t) {
                AppUtils.showToast(t);
                adapter.days = null;
                adapter.notifyDataSetChanged();
                refreshEmptyState(CheckWorkDetailsActivity.this);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // A response whose data is null is handled like an error and empties the list.
                NetDBean data = (NetDBean) ((Bean) bean).data;
                if (data == null) {
                    adapter.days = null;
                    adapter.notifyDataSetChanged();
                    refreshEmptyState(CheckWorkDetailsActivity.this);
                    return;
                }
                List<WorkDetailsDay> details = data.details;
                adapter.days = details;
                adapter.notifyDataSetChanged();
                refreshEmptyState(CheckWorkDetailsActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.days = null;
                adapter.notifyDataSetChanged();
                refreshEmptyState(CheckWorkDetailsActivity.this);
            }
        });
    }
}
