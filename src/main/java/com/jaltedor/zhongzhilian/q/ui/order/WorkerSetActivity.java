/*
 * Edits the order details for one work type by reading and writing the static workOrderInfo, which
 * the listener objects created in onCreate also receive through this activity. onCreate takes the
 * WorkTypeItem from the intent, adopts its orderInfo or a new WorkOrderInfo, seeds the price
 * fields, binds every view, attaches the listeners and finally calls refresh. The date, time and
 * year dialogs write into workOrderInfo and then call refresh, which redraws all views from that
 * object and also normalizes the staff-type flags. EventBus events carry no data used here; they
 * only trigger refresh. The activity registers with EventBus in onCreate, and onDestroy
 * unregisters it and clears the static order.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerChoiceItem;
import com.app.baselib.bean.WorkerTime;
import com.app.baselib.bean.WorkerYear;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;

import app.common.OrderUtils;
import app.calendar.CalendarEntity;
import app.dialog.BaseDialog;
import app.dialog.PickerDialogHelper;
import app.dialog.TimePickerInitializer;
import app.dialog.YearPickerInitializer;
import app.dialog.base.ConfigDialogBuilder;
import app.dialog.base.ConfigDialogFragment;
import app.util.AppHelper;
import app.util.AppUtils;
import app.util.DecimalInputFilter;
import com.gyf.immersionbar.ImmersionBar;
import app.order.adapter.WorkerYearAdapter;
import app.data.remote.OrderApi;
import app.order.listener.WorkerSetDateClickListener;
import app.order.listener.WorkerSetEnableClickListener;
import app.order.listener.WorkerSetTextWatcher;
import app.order.listener.WorkerSetDisableClickListener;
import app.order.listener.WorkerSetCheckListener;
import app.order.listener.WorkerSetStarTypeClickListener;
import app.order.listener.WorkerSetModeCheckListener;
import app.order.listener.OrderAboutClickListener;
import app.order.listener.WorkerSetPriceWatcher;
import app.order.listener.WorkerSetTemporaryStaffClickListener;
import app.order.listener.WorkerSetInternalStaffClickListener;
import app.order.listener.WorkerSetSubmitListener;
import app.order.listener.WorkerSetEndTypeListener;
import app.order.listener.RemoveLastWorkTimeListener;
import app.order.listener.WorkerSetEndClickListener;
import app.order.listener.WorkerSetTypeClickListener;
import app.order.listener.WorkerSetTimeClickListener;
import app.order.listener.WorkerSetSaveClickListener;
import app.order.listener.FirstEndTimeClickListener;
import app.order.listener.WorkerSetStarListener;
import app.order.listener.ThirdStartTimeClickListener;
import app.order.listener.ThirdEndTimeClickListener;
import app.order.listener.WorkerSetDialogListener;
import app.order.listener.WorkerSetClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class WorkerSetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared with the listener classes through this activity; start() sets it to null and onCreate
     * assigns it, onDestroy nulls it again, and refresh dereferences it without a check, so it
     * must be assigned before any refresh.
     */
    public static WorkOrderInfo workOrderInfo;
    public final OrderApi eventBusHelper = new OrderApi();
    public RadioButton hourlyRadio;
    public RadioButton fixedRadio;
    public View addFirstRowView;
    public View addSecondRowView;
    /**
     * Start and end dialogs are created on the first showDateDialog call for their type and then
     * reused, so their title and OK handler are set only once.
     */
    public WorkDayCircleDialog startDateDialog;
    public WorkDayCircleDialog endDateDialog;
    public WorkDayCircleDialog workDayDialog;
    public WorkTypeItem workTypeItem;
    public View secondRowView;
    /**
     * Read from the intent with a default of false; start() never puts this extra, so launches
     * through start() always get false.
     */
    public boolean isSelectManager;
    public TextView restDaysText;

    /**
     * Takes the first selected entity's date. A start date later than the current end also moves
     * the end, so with end on day 5 and start picked on day 8 both become day 8. An end date
     * before the start is rejected with a toast and nothing changes. After an accepted change the
     * rest-day list is emptied, so rest days chosen for the old range are dropped.
     */
    public static void updateDate(WorkerSetActivity activity, String startType, List<CalendarEntity> items) {
        // An empty selection only shows a toast; dates and rest days stay as they were.
        if (AppHelper.isEmpty(items)) {
            ToastUtils.showLongToast(activity, "请先选择日期");
            return;
        }
        Date date = items.get(0).date;
        // Only the literal "starType" selects the start branch; any other string is handled as the
        // end date.
        if (startType.equals("starType")) {
            if (workOrderInfo.mEnd != null) {
                if (date.getTime() > workOrderInfo.mEnd.getTime()) {
                    workOrderInfo.mEnd = date;
                }
            }
            workOrderInfo.mStart = date;
        } else {
            if (workOrderInfo.mStart != null) {
                if (date.getTime() < workOrderInfo.mStart.getTime()) {
                    ToastUtils.showShortToast(activity, "结束日期不能小于开始日期");
                    return;
                }
            }
            workOrderInfo.mEnd = date;
        }


        // Reached only when a date was stored; the early returns above leave restListNew
        // untouched.
        if (AppHelper.isNotEmpty(workOrderInfo.restListNew)) {
            //先清空
            workOrderInfo.restListNew.clear();
        }
    }


    /**
     * Nulls the shared order first so nothing from an earlier screen is visible before onCreate
     * assigns a new one. An Activity caller gets startActivityForResult with request code 100 and
     * can receive a result; any other Context uses a plain startActivity with no result.
     */
    public static void start(Context context, WorkTypeItem item) {
        workOrderInfo = null;
        Intent intent = new Intent(context, WorkerSetActivity.class);
        intent.putExtra("WorkTypeItem", item);

        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, 100);
        else
            context.startActivity(intent);
    }

    public EditText rewardEdit;
    public EditText workerNumberEdit;
    public TextView restDaysLabel;
    public TextView totalMoneyText;
    /**
     * Stepper field: the four +/- views change it by one, and refresh fills it from reward_money.
     */
    public EditText workerCountEdit;
    public TextView rewardText;
    /**
     * refresh shows rmb truncated to a whole number, so "99.9" appears as 99.
     */
    public TextView rmbText;

    public AppCompatButton temporaryStaffButton;
    public AppCompatButton friendStaffButton;
    public AppCompatButton internalStaffButton;

    /**
     * Source list for the WorkerYearAdapter built in showYearDialog.
     */
    public List<WorkerYear> yearList;

    public TextView yearText;

    public AppCompatTextView startDateText;
    public AppCompatTextView endDateText;

    /**
     * Set in onCreate from money fields, not from dates. With rmb "120.5" and reward_money "20" it
     * becomes 120 − 20 = 100; the compound subtraction truncates the double result, so a reward of
     * "0.5" gives 119.
     */
    public int totalDays;
    public EditText describeEdit;

    public View addTimeView1;
    public View addTimeView2;

    public AppCompatButton dayCountButton;
    public AppCompatTextView startWeekText;
    public AppCompatTextView endWeekText;


    /**
     * Set to true after a date dialog's OK is handled, even when updateDate rejected the date;
     * nothing in this class resets it.
     */
    public boolean dataChanged=false;

    /**
     * Handles the four stepper views registered in onCreate; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add || v.getId() == R.id.tv_remove || v.getId() == R.id.tv_add2 || v.getId() == R.id.tv_remove2) {
            EditText priceText = workerCountEdit;
            if (priceText == null) {
                return;
            }
            // tv_remove and tv_remove2 subtract one; tv_add and tv_add2 add one.
            int increment = (v.getId() == R.id.tv_remove || v.getId() == R.id.tv_remove2) ? -1 : 1;
            // Works on the integer value of the text; the result is clamped so it never goes below
            // zero, e.g. "0" with a remove click gives -1, which is stored as 0.
            int currentPrice = AppHelper.parseIntSafe(priceText.getText().toString());
            int newPrice = currentPrice + increment;
            if (newPrice < 0) {
                newPrice = 0;
            }
            AppHelper.setText(workerCountEdit, String.valueOf(newPrice));
            // Puts the caret after the new digits so further typing appends.
            workerCountEdit.setSelection(workerCountEdit.getText().length());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_set);
        // Transparent status bar with light icons, applied before any view lookups.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();

        String keyId = getIntent().hasExtra("id") ? getIntent().getStringExtra("id") : null;
        //注册订阅者
        EventBus.getDefault().register(this);
        workTypeItem = (WorkTypeItem) getIntent().getSerializableExtra("WorkTypeItem");
        isSelectManager = getIntent().getBooleanExtra("isSelectManager", false);
        // Without an item the screen closes before any view is bound, so refresh never runs on a
        // null order.
        if (workTypeItem == null) {
            AppUtils.showToast("暂无员工信息");
            finish();
            return;
        }
        // Reusing the item's orderInfo means the screen edits that same object, so changes stay
        // attached to the item.
        WorkOrderInfo orderInfo = workTypeItem.orderInfo;
        if (orderInfo != null) {
            workOrderInfo = orderInfo;
        } else {
            workOrderInfo = new WorkOrderInfo();
        }
        if (workOrderInfo != null) {
            // For an existing order, rmb falls back to hour_money only when empty, and totalDays
            // is rmb minus reward_money. For a new order, rmb is always overwritten with
            // hour_money and no reward is subtracted.
            if (AppHelper.isNotEmpty(workTypeItem.order_id)) {
                if (AppHelper.isEmpty(workOrderInfo.rmb)) {
                    workOrderInfo.rmb = workTypeItem.hour_money;
                }
                if (AppHelper.isNotEmpty(workOrderInfo.rmb)) {
                    totalDays = (int) AppHelper.parseDoubleSafe(workOrderInfo.rmb);
                }
                totalDays -= AppHelper.parseDoubleSafe(workOrderInfo.reward_money);
            } else {
                totalDays = (int) AppHelper.parseDoubleSafe(workTypeItem.hour_money);
                workOrderInfo.rmb = workTypeItem.hour_money;

            }
        }

        final View startRowView = findViewById(R.id.start_row);
        startRowView.setOnClickListener(new WorkerSetStarListener(this));

        hourlyRadio = findViewById(R.id.hourly_radio);
        fixedRadio = findViewById(R.id.fixed_radio);


        TextView nameText = findViewById(R.id.name_text);
        ImageView iconView = findViewById(R.id.icon_view);

        String title = AppHelper.isNotEmpty(workTypeItem.pName) ? workTypeItem.pName + "-" + workTypeItem.title : workTypeItem.title;
        nameText.setText(title);

        OrderUtils.loadRoundImage(this, workTypeItem.icon, iconView, 4f);

        startDateText = findViewById(R.id.start_date_text);
        startWeekText = findViewById(R.id.start_week_text);
        endDateText = findViewById(R.id.end_date_text);
        endWeekText = findViewById(R.id.end_week_text);
        dayCountButton = findViewById(R.id.day_text);
        startDateText.setOnClickListener(new WorkerSetStarTypeClickListener(this));

        final View endRowView = findViewById(R.id.end_date_text);
        endRowView.setOnClickListener(new WorkerSetEndClickListener(this));
        endDateText.setOnClickListener(new WorkerSetEndTypeListener(this));

        addFirstRowView = findViewById(R.id.add_first_row);
        addSecondRowView = findViewById(R.id.add_second_row);
        secondRowView = findViewById(R.id.second_row);
        firstStartTimeText = findViewById(R.id.first_start_time_text);
        firstEndTimeText = findViewById(R.id.first_end_time_text);
        firstStartTimeText.setOnClickListener(new WorkerSetClickListener(this));
        firstEndTimeText.setOnClickListener(new FirstEndTimeClickListener(this));
        // thirdRowView holds the second time range and thirdRowContainer the third; refresh
        // decides their visibility from the number of ranges.
        thirdRowView = findViewById(R.id.third_row);
        secondStartTimeText = findViewById(R.id.second_sart_time_text);
        secondEndTimeText = findViewById(R.id.second_end_time_text);
        secondStartTimeText.setOnClickListener(new WorkerSetEnableClickListener(this));
        secondEndTimeText.setOnClickListener(new WorkerSetDisableClickListener(this));
        thirdRowContainer = findViewById(R.id.add_store_row);
        thirdStartTimeText = findViewById(R.id.third_start_time_text);
        thirdEndTimeText = findViewById(R.id.third_end_time_text);
        thirdStartTimeText.setOnClickListener(new ThirdStartTimeClickListener(this));
        thirdEndTimeText.setOnClickListener(new ThirdEndTimeClickListener(this));
        addTimeView1 = findViewById(R.id.add_time_view);
        addTimeView2 = findViewById(R.id.add_time_view2);
        // The add view appends a range and the other removes the last one; refresh hides the add
        // view at three ranges and the remove view at one.
        addTimeView1.setOnClickListener(new WorkerSetTimeClickListener(this));
        addTimeView2.setOnClickListener(new RemoveLastWorkTimeListener(this));

        //招工类型类型
        temporaryStaffButton = findViewById(R.id.add_staff_by_temporary_button);
        friendStaffButton = findViewById(R.id.add_staff_by_friend_button);
        internalStaffButton = findViewById(R.id.add_internal_staff_button);

        temporaryStaffButton.setOnClickListener(new WorkerSetTemporaryStaffClickListener(this));
        friendStaffButton.setOnClickListener(new WorkerSetTypeClickListener(this));
        internalStaffButton.setOnClickListener(new WorkerSetInternalStaffClickListener(this));

        yearText = findViewById(R.id.year_text);
        yearText.setOnClickListener(new WorkerSetSubmitListener(this));

        workerNumberEdit = findViewById(R.id.worker_number_edit);

        rmbText = findViewById(R.id.rmb_text);
        rewardText = findViewById(R.id.reward_text);
        // rmbText and rewardEdit each get their own DecimalInputFilter instance.
        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        rmbText.setFilters(new InputFilter[]{decimalInputFilter});


        describeEdit = findViewById(R.id.describe_edit);
        restDaysText = findViewById(R.id.rest_days_text);
        restDaysLabel = findViewById(R.id.rest_days_label);
        restDaysText.setOnClickListener(new WorkerSetDateClickListener(this));


        totalMoneyText = findViewById(R.id.total_money_text);

        findViewById(R.id.select_images_button).setOnClickListener(new WorkerSetSaveClickListener(this));

        findViewById(R.id.order_about_button).setOnClickListener(new OrderAboutClickListener(this));

        findViewById(R.id.reward_info_button);
        rewardEdit = findViewById(R.id.reward_edit);
        DecimalInputFilter decimalInputFilter2 = new DecimalInputFilter();
        rewardEdit.setFilters(new InputFilter[]{decimalInputFilter2});
        rewardEdit.addTextChangedListener(new WorkerSetTextWatcher(this));

        // These rows are handed only to the fixed-price radio's listener; the hourly radio's
        // listener gets just the activity.
        final View assureRow = findViewById(R.id.assure_row);
        final View rewardRow = findViewById(R.id.reward_row);


        hourlyRadio.setOnCheckedChangeListener(new WorkerSetCheckListener(this));
        fixedRadio.setOnCheckedChangeListener(new WorkerSetModeCheckListener(this, assureRow, rewardRow));
        // Method references send the steppers to onClick, which tells them apart by view id.
        findViewById(R.id.tv_remove2).setOnClickListener(this::onClick);
        findViewById(R.id.tv_add2).setOnClickListener(this::onClick);
        findViewById(R.id.tv_remove).setOnClickListener(this::onClick);
        findViewById(R.id.tv_add).setOnClickListener(this::onClick);
        workerCountEdit = findViewById(R.id.worker_count_edit);
        workerCountEdit.addTextChangedListener(new WorkerSetPriceWatcher(this));

        // Runs after every view is bound, because refresh writes to all of them.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销
        EventBus.getDefault().unregister(this);
        // Listener code that still holds this activity sees a null order after this; the date
        // dialog's OK handler checks for it.
        workOrderInfo = null;
    }

    /**
     * @param data 订阅内容
     */
    @Subscribe
    public void onEvent(final WorkerChoiceItem data) {
        refresh();
    }

    @Subscribe
    public void onEvent(final CalendarEntity data) {
        refresh();
    }

    /**
     * "starType" uses the cached start dialog in mode 1, every other value uses the end dialog in
     * mode 2; the inner ternaries always match the outer branch. The OK handler ignores other
     * buttons and a null order, passes the selection to updateDate, and then dismisses, refreshes
     * and sets dataChanged even when updateDate showed a rejection toast.
     */
    public final void showDateDialog(final String startType) {
        if (startType.equals("starType")) {
            if (startDateDialog == null) {
                startDateDialog = new WorkDayCircleDialog(this, startType.equals("starType") ? 1 : 2);
                startDateDialog.setupCalendar();
                String title = startType.equals("starType") ? "选择开始日期" : "选择结束日期";
                AppHelper.setText(startDateDialog.day_dialog_title, title);
                startDateDialog.clickListener = new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(final Dialog dialog, int resId) {
                        if (resId != R.id.ok)
                            return;
                        if (workOrderInfo == null)
                            return;

                        List<CalendarEntity> items = startDateDialog.getSelectedItems();
                        updateDate(WorkerSetActivity.this, startType, items);
                        dialog.dismiss();
                        refresh();
                        dataChanged = true;
                    }
                };
            }
            startDateDialog.show();
        } else {
            if (endDateDialog == null) {
                endDateDialog = new WorkDayCircleDialog(this, startType.equals("starType") ? 1 : 2);
                endDateDialog.setupCalendar();
                String title = startType.equals("starType") ? "选择开始日期" : "选择结束日期";
                AppHelper.setText(endDateDialog.day_dialog_title, title);
                endDateDialog.clickListener = new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(final Dialog dialog, int resId) {
                        if (resId != R.id.ok)
                            return;
                        if (workOrderInfo == null)
                            return;

                        List<CalendarEntity> items = endDateDialog.getSelectedItems();
                        updateDate(WorkerSetActivity.this, startType, items);
                        dialog.dismiss();
                        refresh();
                        dataChanged = true;
                    }
                };
            }
            endDateDialog.show();
        }

    }

    /**
     * Replaced on each showTimeDialog call; the confirm and cancel callbacks dismiss whichever
     * dialog this field holds when they run.
     */
    public app.dialog.base.BaseDialog timeDialog;
    public TextView firstStartTimeText;
    public TextView firstEndTimeText;
    public TextView secondStartTimeText;
    public TextView secondEndTimeText;
    public View thirdRowView;
    public TextView thirdStartTimeText;
    public TextView thirdEndTimeText;
    public View thirdRowContainer;

    /**
     * Builds a bottom-anchored time picker from the base layout and animation and passes it the
     * shared order, the range index, offsetExpand and the anchor view. Confirm dismisses and
     * refreshes; cancel only dismisses, so the views are not redrawn.
     */
    public final void showTimeDialog(int index, View anchor, boolean offsetExpand) {
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(com.app.baselib.R.layout.work_time_area_dialog);
        builder.setSize(0f, 1f);
        builder.config.gravity = Gravity.BOTTOM;
        builder.setAnimation(com.app.baselib.R.style.base_dialog_anim_bottom);
        timeDialog = builder.create(new TimePickerInitializer(
                        PickerDialogHelper.HelperHolder.INSTANCE,
                        workOrderInfo,
                        index,
                        offsetExpand,
                        new PickerDialogHelper.PickerCallback() {
                            @Override
                            public void onConfirm() {
                                ((ConfigDialogFragment) timeDialog).dismiss();
                                refresh();
                            }

                            @Override
                            public void onCancel() {
                                ((ConfigDialogFragment) timeDialog).dismiss();
                            }
                        },
                        anchor));
        ((ConfigDialogFragment) timeDialog).show(getSupportFragmentManager(), "time");
    }

    @SuppressLint("SetTextI18n")
    public final void refresh() {
        if (workOrderInfo.mStart != null) {
            startDateText.setText(OrderUtils.formatDate(workOrderInfo.mStart));
            startWeekText.setText(OrderUtils.formatWeek(workOrderInfo.mStart));
        }
        if (workOrderInfo.mEnd != null) {
            endDateText.setText(OrderUtils.formatDate(workOrderInfo.mEnd));
            endWeekText.setText(OrderUtils.formatWeek(workOrderInfo.mEnd));
            dayCountButton.setText("共" + OrderUtils.getWorkDays(workOrderInfo) + "天");
        }
        // The ranges are read by keys 0 to size-1; a null entry falls back to the default map at
        // the same index.
        Map<Integer, WorkerTime> map = workOrderInfo.mWorkerTimeMap;
        int size = map.size();
        thirdRowView.setVisibility(View.GONE);
        thirdRowContainer.setVisibility(View.GONE);
        if (size == 3) {
            addTimeView1.setVisibility(View.GONE);
        } else {
            addTimeView1.setVisibility(View.VISIBLE);
        }
        if (size == 1) {
            addTimeView2.setVisibility(View.GONE);
        } else {
            addTimeView2.setVisibility(View.VISIBLE);
        }
        // Both warning views start hidden, and only the last range can turn one of them on.
        AppHelper.setVisibility(addSecondRowView, View.INVISIBLE);
        AppHelper.setVisibility(addFirstRowView, View.INVISIBLE);
        for (int i = 0; i < size; i++) {
            WorkerTime time = map.get(i);
            WorkerTime defTime = time == null ? workOrderInfo.mWorkerTimeMapDef.get(i) : time;
            String startStr = AppUtils.formatTime(defTime.startH, defTime.startM);
            String endStr = AppUtils.formatTime(defTime.endH, defTime.endM);
            if (i == 0) {
                firstStartTimeText.setText(startStr);
                firstEndTimeText.setText(endStr);
            }
            if (i == 1) {
                thirdRowView.setVisibility(View.VISIBLE);
                secondStartTimeText.setText(startStr);
                secondEndTimeText.setText(endStr);
            }
            if (i == 2) {
                thirdStartTimeText.setText(startStr);
                thirdEndTimeText.setText(endStr);
                thirdRowContainer.setVisibility(View.VISIBLE);
            }
            // Earlier ranges only fill their texts; the checks below apply to the last index only,
            // after which the loop ends either way.
            if (i != size - 1) {
                continue;
            }
            // The strict check flags end not after start, so 18:00–09:00 (1080 vs 540 minutes) and
            // 09:00–09:00 both show a warning. With one range the first-row warning shows; with
            // two or three ranges the second-row warning shows.
            if (isInvalidRange(defTime, true)) {
                if (size == 1) {
                    AppHelper.setVisibility(addFirstRowView, View.VISIBLE);
                    AppHelper.setVisibility(addSecondRowView, View.INVISIBLE);
                } else {
                    AppHelper.setVisibility(addSecondRowView, View.VISIBLE);
                    AppHelper.setVisibility(addFirstRowView, View.INVISIBLE);
                }
                continue;
            }
            break;
        }
        // Normalizing the staff flags here also writes into the shared order on every redraw.
        refreshStaffButtons();

        String year = workOrderInfo.workerYear;

        if (!TextUtils.isEmpty(year)) {
            yearText.setText(year);
        }
        // The stepper edit shows reward_money, so the +/- buttons adjust that amount on screen.
        if (AppHelper.isNotEmpty(workOrderInfo.reward_money)) {
            AppHelper.setText(workerCountEdit, workOrderInfo.reward_money);
        }
        String rmb = workOrderInfo.rmb;
        if (!TextUtils.isEmpty(rmb)) {
            rmbText.setText(String.valueOf((int) AppHelper.parseDoubleSafe(rmb)));
        }
        // The reward display truncates the computed value, e.g. 37.8 is shown as 37.
        double rewardMoney = OrderUtils.calculateReward(workOrderInfo);
        AppHelper.setText(rewardText, String.valueOf((int) rewardMoney));
        int workerNumber = workOrderInfo.workerNumber;
        // A worker number of 0 leaves the field's current text unchanged.
        if (workerNumber != 0) {
            workerNumberEdit.setText(workerNumber + "");
        }
        //显示第一个休息日
        String restDaysStr;
        if (workOrderInfo == null) {
            restDaysStr = "";
        } else {
            List<CalendarEntity> restList = workOrderInfo.restListNew;
            // Shows the first rest day as yyyy-MM-dd followed by "..." whenever the list is
            // non-empty, since the inner size check repeats the outer one.
            if (restList != null && restList.size() > 0) {
                Date firstDate = restList.get(0).date;
                restDaysStr = new SimpleDateFormat("yyyy-MM-dd").format(firstDate);
                if (restList.size() > 0) {
                    restDaysStr = restDaysStr + "...";
                }
            } else {
                restDaysStr = "";
            }
        }
        if (TextUtils.isEmpty(restDaysStr)) {
            restDaysText.setText("");//无休息日
        } else {
            restDaysText.setText(restDaysStr);
        }
        // The label is visible only when rest-day text exists, and it then reads 共N天 with N equal
        // to the number of rest days.
        AppHelper.setVisibility(restDaysLabel, !AppHelper.isEmpty(restDaysText.getText().toString()) ? View.VISIBLE : View.GONE);
        if (AppHelper.isNotEmpty(workOrderInfo.restListNew)) {
            String dayCountStr = String.format("共%s天", workOrderInfo.restListNew.size());
            AppHelper.setText(restDaysLabel, dayCountStr);
        }
        String describeStr = workOrderInfo.mDescribe;
        if (!TextUtils.isEmpty(describeStr)) {
            describeEdit.setText(describeStr);
        }
        // The total is prefixed with the yuan sign and shown exactly as calculateTotalMoney
        // returns it.
        totalMoneyText.setText("￥" + OrderUtils.calculateTotalMoney(workOrderInfo));
    }

    /**
     * Builds a new adapter and listener on every call; with more than 32 years the dialog's width
     * value is 0.7, otherwise 0. The created dialog is kept in yearDialog.
     */
    public final void showYearDialog() {
        WorkerYearAdapter yearAdapter = new WorkerYearAdapter(this, yearList);
        WorkerSetDialogListener dialogClickListener = new WorkerSetDialogListener(this, yearAdapter);
        float widthPercent = yearAdapter.getItemCount() > 32 ? 0.7f : 0f;
        ConfigDialogBuilder builder = new ConfigDialogBuilder();
        builder.setLayout(com.app.baselib.R.layout.year_dialog);
        builder.setSize(widthPercent, 1f);
        builder.config.gravity = Gravity.BOTTOM;
        builder.setAnimation(com.app.baselib.R.style.base_dialog_anim_bottom);
        yearDialog = builder.create(new YearPickerInitializer(this, yearAdapter, dialogClickListener));
        ((ConfigDialogFragment) yearDialog).show(getSupportFragmentManager(), "year");
    }

    /**
     * Selected buttons use yellow01 and unselected ones black20.
     */
    public final int colorFor(boolean b) {
        return b ? AppUtils.getResources().getColor(R.color.yellow01) : AppUtils.getResources().getColor(R.color.black20);
    }

    /**
     * Compares both times as minutes since midnight. With z true, an end equal to the start also
     * counts as invalid: 08:30–08:30 gives 510 vs 510, which is invalid when z is true and valid
     * when z is false. A null time is never invalid.
     */
    public final boolean isInvalidRange(WorkerTime time, boolean z) {
        if (time == null) {
            return false;
        }
        // No range checks are made on the hour and minute fields; they are combined as they are
        // stored.
        int startTotal = time.startH * 60 + time.startM;
        int endTotal = time.endH * 60 + time.endM;
        // The expression groups as (z and end ≤ start) or (end < start), so an end before the
        // start is invalid for either z.
        if (z && endTotal <= startTotal || endTotal < startTotal) {
            return true;
        }
        return false;
    }

    /**
     * Internal staff takes priority: it clears the temporary and friend flags and the friend list.
     * Otherwise, if either temporary or friend is set, the internal flag and internal staff are
     * cleared. Temporary and friend can both remain true.
     */
    public final void refreshStaffButtons() {
        WorkOrderInfo info = workOrderInfo;
        if (info.isInternalStaff) {
            info.isFriend = false;
            info.isTemporary = false;
            info.mFriendList = null;
        } else if (info.isTemporary || info.isFriend) {
            info.isInternalStaff = false;
            info.mInternalStaff = null;
        }
        temporaryStaffButton.setTextColor(colorFor(info.isTemporary));
        friendStaffButton.setTextColor(colorFor(workOrderInfo.isFriend));
        internalStaffButton.setTextColor(colorFor(workOrderInfo.isInternalStaff));
    }

    /**
     * Assigned on each showYearDialog call.
     */
    public app.dialog.base.BaseDialog yearDialog;
    public app.dialog.base.BaseDialog dialog;
}
