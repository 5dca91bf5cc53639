/*
 * Shows one order's details and lets the user either extend its end date or add workers, depending
 * on `isAddTime` in the `WorkerManager` passed in the intent. `onCreate` fills the project, wage
 * and time-slot views from that object, and when extending it locks the start date and day count
 * to their current values. Picking the new end date happens in click listeners that receive this
 * activity and store it in `selectedEndDate`. `commitEndDate` sends that date and then opens
 * payment for the same order.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.AddViewBean;
import com.app.baselib.bean.WorkerManager;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltedor.zhongzhilian.q.R;

import app.common.OrderUtils;
import app.dialog.base.BaseDialog;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;
import app.data.remote.OrderApi;
import app.order.listener.AddTimeClickListener;
import app.order.listener.AddWorkerTimeClickListener;
import app.order.listener.AddWorkerDayClickListener;
import app.order.listener.EndDateSubmitClickListener;
import app.order.listener.DelayDialogClickListener;
import app.order.listener.DelayTimeDialogBinder;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

public class AddWorkerOrDayActivity extends BaseActivity {
    public BaseDialog dialog;
    public AppCompatTextView startDateText;
    public AppCompatTextView startWeekText;
    public AppCompatTextView endDateText;
    public AppCompatTextView endWeekText;
    /**
     * Null until a date is chosen; `commitEndDate` refuses to submit while it is null.
     */
    public Date selectedEndDate = null;
    public WorkerManager workerManager;
    public AppCompatEditText dayCountInput;
    public OrderApi orderApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_worker_or_day);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).init();
        orderApi = new OrderApi();

        // The activity cannot work without this object, so it closes at once when the extra is
        // missing.
        workerManager = (WorkerManager) getIntent().getSerializableExtra("WorkerManager");
        if (null == workerManager) {
            finish();
            return;
        }
        startDateText = findViewById(R.id.start_date);
        startWeekText = findViewById(R.id.start_week);
        endDateText = findViewById(R.id.end_date);
        endWeekText = findViewById(R.id.end_week);

        findViewById(R.id.start_layout).setOnClickListener(new AddTimeClickListener(this));
        startDateText.setOnClickListener(new AddWorkerTimeClickListener(this));
        // The end-date row and the change-days view use the same listener type, so both lead to
        // the same action.
        findViewById(R.id.end_layout).setOnClickListener(new DelayDialogClickListener(this));
        endDateText.setOnClickListener(new AddWorkerDayClickListener(this));
        final AppCompatButton updateBtn = findViewById(R.id.btn);
        updateBtn.setOnClickListener(new EndDateSubmitClickListener(this));
        dayCountInput = findViewById(R.id.day_count);
        findViewById(R.id.change_days).setOnClickListener(new DelayDialogClickListener(this));


        // Always true here, since the null case already returned above.
        if (null != workerManager) {
            TitleView titleView = findViewById(R.id.title_view);
            if (workerManager.isAddTime) {
                titleView.titleText.setText("订单延期");
            } else {
                titleView.titleText.setText("订单加人");
            }

            AppCompatTextView projectText = findViewById(R.id.project_text);
            projectText.setText(workerManager.work_type_text);
            AppCompatImageView icon = findViewById(R.id.project_icon);
            OrderUtils.loadRoundImage(this, workerManager.icon, icon, 6.0f);
            View timeline1 = findViewById(R.id.timeline1);
            View timeline2 = findViewById(R.id.timeline2);
            View timeline3 = findViewById(R.id.timeline3);

            AppCompatButton start1 = findViewById(R.id.start1);
            AppCompatButton end1 = findViewById(R.id.end1);
            AppCompatButton start2 = findViewById(R.id.start2);
            AppCompatButton end2 = findViewById(R.id.end2);
            AppCompatButton start3 = findViewById(R.id.start3);
            AppCompatButton end3 = findViewById(R.id.end3);

            // Groups each time-slot row with its start and end buttons, so slots can be filled by
            // index below.
            AddViewBean addView1 = new AddViewBean(timeline1, start1, end1);
            AddViewBean addView2 = new AddViewBean(timeline2, start2, end2);
            AddViewBean addView3 = new AddViewBean(timeline3, start3, end3);
            ArrayList<AddViewBean> addViewBeans = new ArrayList<>();
            addViewBeans.add(addView1);
            addViewBeans.add(addView2);
            addViewBeans.add(addView3);
            String work_time = workerManager.work_time;
            // With no work time, only the first row is hidden; the other two keep whatever
            // visibility the layout gives them.
            if (TextUtils.isEmpty(work_time)) {
                timeline1.setVisibility(View.GONE);
            } else {
                // Expects at most three comma-separated ranges, each split on "-". For example
                // "08:00-12:00,13:00-17:00" shows rows 1 and 2 with start buttons "08:00" and
                // "13:00" and end buttons "12:00" and "17:00".
                String[] times = work_time.split(",");
                for (int i = 0; i < times.length; i++) {
                    AddViewBean addViewBean = addViewBeans.get(i);
                    AddViewBean viewBean = addViewBean;
                    addViewBean.ll.setVisibility(View.VISIBLE);
                    String[] timeArr = times[i].split("-");
                    viewBean.startBtn.setText(timeArr[0]);
                    viewBean.endBtn.setText(timeArr[1]);
                }
            }

            AppCompatTextView workAge = findViewById(R.id.work_year);
            workAge.setText(workerManager.work_year);
            AppCompatTextView workHour = findViewById(R.id.work_hour);
            workHour.setText(workerManager.hou_money + "");
            AppCompatTextView dayWage = findViewById(R.id.work_day_price);
            dayWage.setText("￥" + workerManager.sin_money + "");
            if (workerManager.isAddTime) {
                // The start date comes from the part of `work_date` before its first "-". It is
                // then formatted into separate date and weekday texts.
                Date date = AppUtils.parseDate(workerManager.work_date.split("-")[0]);
                String dateStr = OrderUtils.formatDate(date);
                String week = OrderUtils.formatWeek(date);
                startDateText.setText(dateStr);
                startWeekText.setText(week);
                // When extending, the start date and day count are greyed out and the count field
                // cannot be focused or clicked, so only the end date can change.
                final int hintColor = getResources().getColor(R.color.item_hint_color);
                startDateText.setTextColor(hintColor);
                startWeekText.setTextColor(hintColor);
                dayCountInput.setTextColor(hintColor);
                dayCountInput.setText(workerManager.nums);
                dayCountInput.setFocusable(false);
                dayCountInput.setFocusableInTouchMode(false);
                dayCountInput.setOnClickListener(null);
            }
        }
    }

    public final void commitEndDate() {
        if (selectedEndDate == null) {
            AppUtils.showToast("先设置结束时间");
            return;
        }
        // Converts milliseconds to whole seconds as a string, e.g. 1700000000123 ms becomes
        // "1700000000".
        String endDate = selectedEndDate.getTime() / 1000 + "";
        showWaitDialog();
        orderApi.updateEndDate(workerManager.order_id, workerManager.work_type, endDate)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void hideLoading() {
                        // Closes the wait dialog opened just before the request.
                        hideWaitDialog();
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // After the update succeeds, the payment screen opens for the same order
                        // id.
                        OrderPayActivity.start(AddWorkerOrDayActivity.this, workerManager.order_id);
                    }
                });
    }

    /**
     * Does nothing unless the order is being extended. Each call builds a new bottom-anchored,
     * full-width dialog with a slide-up animation and shows it under the tag "AddDay".
     */
    public final void showAddDayDialog() {
        if (workerManager.isAddTime) {
            DelayTimeDialogBinder listener = new DelayTimeDialogBinder(this);
            ConfigDialogBuilder builder = new ConfigDialogBuilder().setLayout(com.app.baselib.R.layout.delay_time_dialog).setSize(0.0f, 1.0f);
            builder.config.gravity = Gravity.BOTTOM;
            builder.setAnimation(com.app.baselib.R.style.base_dialog_anim_bottom);

            dialog = builder.create(listener);
            ((ConfigDialogFragment) dialog).show(getSupportFragmentManager(), "AddDay");
        }
    }
}
