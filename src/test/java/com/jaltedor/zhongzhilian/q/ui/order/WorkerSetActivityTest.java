/*
 * Drives the work-type settings screen under Robolectric the way a user would. Before each test it
 * logs in, opens the sub-type choice screen, waits for its list and taps the add icon of the
 * "搬运装卸-搬运工" row. The static helpers pickSubType, tapRow, tapDay and fill are also called from
 * WorkerTypeChoiceActivityTest. Taps are followed by idling the main looper, so dialogs and
 * started screens exist before the next step. Results are read from the finished screen's result
 * intent or from the static WorkerSetActivity.workOrderInfo, which the friend and staff lists
 * write into.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.dialog.WorkDayCircleDialog;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkerSetActivityTest {

    /**
     * Parent list screen; set is the settings screen it started in open().
     */
    private WorkerTypeChoiceActivity choice;
    private WorkerSetActivity set;

    @Before
    public void open() {
        TestServer.login();
        choice = Robolectric.buildActivity(WorkerTypeChoiceActivity.class).setup().get();
        // The sub-type list is filled from the server after setup, so tapping before the adapter
        // has items would find no row.
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
        // Later assertions depend on this sub-type: its id is "101" and three days of it are
        // priced ￥300.0.
        set = pickSubType(choice, "搬运装卸-搬运工");
    }

    /** Taps the add icon of the sub-type row with the given title and opens the screen it starts. */
    static WorkerSetActivity pickSubType(WorkerTypeChoiceActivity choice, String title) {
        View row = Screen.withText(choice, title);
        // The title's view sits inside the row, so climbing until the parent is the RecyclerView
        // stops at the row's item view and keeps the icon lookup within that one row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.location_icon).performClick();
        // Runs the work the click posted, so the started screen has been recorded before it is
        // fetched.
        ShadowLooper.idleMainLooper();
        return Screen.next(choice);
    }

    /** Taps the nearest view around the given text that takes clicks (a list row, a calendar cell). */
    static void tapRow(android.app.Activity activity, String text) {
        View view = Screen.withText(activity, text);
        // The text view itself often has no listener; the first ancestor that has one is the row
        // or calendar cell that reacts to the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a day, counted from today, in the open calendar dialog. */
    static void tapDay(WorkerSetActivity set, WorkDayCircleDialog dialog, int fromToday) {
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        // Months from today's month to the target's, across year ends: going from December (month
        // 11) to January of the next year gives 1 * 12 + 0 - 11 = 1.
        int months = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        // The dialog's list is scrolled to position months, which takes position 0 to be the
        // current month; days in the current month need no scroll.
        if (months > 0) {
            dialog.recyclerView.scrollToPosition(months);
            ShadowLooper.idleMainLooper();
        }
        // The day is found by its number as text in the month now shown, then the dialog is
        // confirmed.
        tapRow(set, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        Screen.tap(set, "确定");
    }

    /** Sets the work days (from tomorrow on, the given count), the experience and the headcount, as a user does. */
    static void fill(WorkerSetActivity set, int days, String headcount) {
        // The start is always tomorrow and the end the given count from today, so days = 3 spans
        // tomorrow through three days out, which the first test sees as 共3天.
        set.startDateText.performClick();
        ShadowLooper.idleMainLooper();
        tapDay(set, set.startDateDialog, 1);
        set.endDateText.performClick();
        ShadowLooper.idleMainLooper();
        tapDay(set, set.endDateDialog, days);
        // "请选择" opens the experience list; its options load afterwards, hence the wait before
        // picking "1年以上".
        Screen.tap(set, "请选择");
        Screen.waitUntil(() -> Screen.texts(set).contains("1年以上"));
        tapRow(set, "1年以上");
        Screen.tap(set, "确定");
        set.workerNumberEdit.setText(headcount);
    }

    private String toastAfterSave() {
        // Reset first so a toast from an earlier step is not taken for the save's answer; if
        // saving shows no toast, null comes back.
        ShadowToast.reset();
        Screen.tap(set, "确定");
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingDatesExperienceAndHeadcountReturnsThePricedWorkType() {
        fill(set, 3, "2");
        assertEquals("共3天", set.dayCountButton.getText().toString());
        assertTrue(Screen.texts(set).contains("￥300.0"));

        Screen.tap(set, "确定");

        assertTrue(set.isFinishing());
        // 1000 is the code the settings screen finishes with on a good save, and the item travels
        // as the serializable extra "bean".
        assertEquals(1000, shadowOf(set).getResultCode());
        WorkTypeItem item = (WorkTypeItem) shadowOf(set).getResultIntent().getSerializableExtra("bean");
        assertEquals("101", item.id);
        assertEquals(2, item.orderInfo.workerNumber);
        assertEquals("1年以上", item.orderInfo.workerYear);
        assertEquals(300.0, item.orderInfo.allRmb, 0.001);
    }

    @Test
    public void theTypedHourlyWageIsInTheAmount() {
        fill(set, 3, "2");
        // A typed wage of 30 changes the amount from 300.0 to 360.0 for the same days and
        // headcount.
        set.rmbText.setText("30");
        Screen.tap(set, "确定");
        WorkTypeItem item = (WorkTypeItem) shadowOf(set).getResultIntent().getSerializableExtra("bean");
        assertEquals(360.0, item.orderInfo.allRmb, 0.001);
    }

    @Test
    public void theMinusButtonsLowerTheRaiseAndThePlusButtonsRaiseIt() {
        set.workerCountEdit.setText("5");
        // "-" and "-1" each lower the count by one, 5 to 3; "+" then raises it to 4.
        Screen.tap(set, "-");
        Screen.tap(set, "-1");
        assertEquals("3", set.workerCountEdit.getText().toString());
        Screen.tap(set, "+");
        assertEquals("4", set.workerCountEdit.getText().toString());
    }

    @Test
    public void eachRequirementIsCheckedBeforeSaving() {
        // With nothing filled in, the experience check is the first to fail.
        assertEquals("请设置工作经验", toastAfterSave());

        set.startDateText.performClick();
        ShadowLooper.idleMainLooper();
        tapDay(set, set.startDateDialog, 3);
        ShadowToast.reset();
        set.endDateText.performClick();
        ShadowLooper.idleMainLooper();
        // An end date two days out against a start three days out is rejected as soon as it is
        // picked, so the toast is read right after the pick, not on save.
        tapDay(set, set.endDateDialog, 2);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // The dialog is closed here so fill can open the date dialogs afresh.
        set.endDateDialog.dismiss();

        // With everything set but the headcount, saving stops at the headcount check; then
        // clearing the wage field stops it at the wage check, and the screen never finishes.
        fill(set, 3, "");
        assertEquals("请输入用工人数", toastAfterSave());
        set.workerNumberEdit.setText("2");
        set.rmbText.setText("");
        assertEquals("请输入用工日薪", toastAfterSave());
        assertFalse(set.isFinishing());
    }

    @Test
    public void restDaysNeedSeveralWorkDaysAndComeOffTheTotal() {
        set.restDaysText.performClick();
        // Rest days can't be chosen before both dates are set, nor when the span is a single day.
        assertEquals("请先选择 开始和结束日期", ShadowToast.getTextOfLatestToast());
        fill(set, 1, "1");
        set.restDaysText.performClick();
        assertEquals("工作时间为一天不能设置休假日期", ShadowToast.getTextOfLatestToast());

        set.endDateText.performClick();
        ShadowLooper.idleMainLooper();
        // Moving the end to three days out gives three work days, enough to open the rest-day
        // calendar.
        tapDay(set, set.endDateDialog, 3);
        set.restDaysText.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(set.workDayDialog.isShowing());
        Calendar rest = Calendar.getInstance();
        rest.add(Calendar.DAY_OF_MONTH, 2);
        // Two days out, the middle of the three days, becomes the rest day; rest holds the same
        // day to build the expected "yyyy-MM-dd..." text.
        tapDay(set, set.workDayDialog, 2);

        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(rest.getTime()) + "...", set.restDaysText.getText().toString());
        // The one rest day comes off the three work days, leaving 共2天 and ￥200.0.
        assertEquals("共2天", set.dayCountButton.getText().toString());
        assertTrue(Screen.texts(set).contains("￥200.0"));
    }

    private WorkerTypeActivity openList(String button, String row) {
        Screen.tap(set, button);
        WorkerTypeActivity list = Screen.next(set);
        // Waiting for the given row's text means the list's data has loaded before rows are
        // ticked.
        Screen.waitUntil(() -> Screen.texts(list).contains(row));
        return list;
    }

    /** Ticks the check box of the list row showing the given text. */
    private static void tick(WorkerTypeActivity list, String text) {
        android.view.View row = Screen.withText(list, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        // The box is looked up only inside that row, so other rows stay unticked.
        collectBox(row).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search from the given view for the first CompoundButton, a check box being one;
     * returns null if the subtree has none.
     */
    private static android.view.View collectBox(android.view.View view) {
        if (view instanceof android.widget.CompoundButton) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = collectBox(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenFriendsMustCoverTheHeadcount() {
        fill(set, 2, "2");
        // One friend against a headcount of 2: confirming records the choice in the shared
        // workOrderInfo and closes the list, but saving is refused until the headcount drops to 1.
        WorkerTypeActivity friends = openList("好友", "张师傅");
        tick(friends, "张师傅");
        Screen.tap(friends, "确定");
        assertTrue(friends.isFinishing());
        assertTrue(WorkerSetActivity.workOrderInfo.isFriend);
        assertEquals("2001", WorkerSetActivity.workOrderInfo.mFriendList.get(0).id);

        assertEquals("您选择的好友人数不足用工人数，请再选择其他好友或者临工！", toastAfterSave());
        set.workerNumberEdit.setText("1");
        Screen.tap(set, "确定");
        assertTrue(set.isFinishing());
    }

    @Test
    public void selectAllShowsAndPicksTheWholeLoadedList() {
        // Select-all ticks every row of the loaded list, two staff entries here; the failure text
        // must be absent so the count reflects rows that really loaded.
        WorkerTypeActivity staff = openList("内部员工", "李师傅(13900002002)");
        assertFalse(Screen.texts(staff).contains("加载失败"));
        Screen.tap(staff, "全选");
        Screen.tap(staff, "确定");
        assertEquals(2, WorkerSetActivity.workOrderInfo.mInternalStaff.size());
    }

    @Test
    public void internalStaffMustCoverTheHeadcountAndExcludeOtherWorkers() {
        fill(set, 2, "2");
        // Temporary workers are chosen first to show that picking internal staff clears the
        // isTemporary flag.
        Screen.tap(set, "临工");
        assertTrue(WorkerSetActivity.workOrderInfo.isTemporary);
        WorkerTypeActivity staff = openList("内部员工", "李师傅(13900002002)");
        tick(staff, "李师傅(13900002002)");
        Screen.tap(staff, "确定");
        set.refresh();
        assertTrue(WorkerSetActivity.workOrderInfo.isInternalStaff);
        assertFalse(WorkerSetActivity.workOrderInfo.isTemporary);

        // One staff member can't cover a headcount of 2; lowering it to 1 lets the save finish.
        assertEquals("内部员工人数不够", toastAfterSave());
        set.workerNumberEdit.setText("1");
        Screen.tap(set, "确定");
        assertTrue(set.isFinishing());
    }
}
