package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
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

    private WorkerTypeChoiceActivity choice;
    private WorkerSetActivity set;

    @Before
    public void open() {
        TestServer.login();
        choice = Robolectric.buildActivity(WorkerTypeChoiceActivity.class).setup().get();
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
        set = pickSubType(choice, "搬运装卸-搬运工");
    }

    /** Taps the add icon of the sub-type row with the given title and opens the screen it starts. */
    static WorkerSetActivity pickSubType(WorkerTypeChoiceActivity choice, String title) {
        View row = Screen.withText(choice, title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.location_icon).performClick();
        ShadowLooper.idleMainLooper();
        return Screen.next(choice);
    }

    /** Picks a day, counted from today, in the open calendar dialog. */
    static void tapDay(WorkerSetActivity set, WorkDayCircleDialog dialog, int fromToday) {
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        int months = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        if (months > 0) {
            dialog.recyclerView.scrollToPosition(months);
            ShadowLooper.idleMainLooper();
        }
        Screen.tap(set, fromToday == 0 ? "今天" : String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        Screen.tap(set, "确定");
    }

    /** Sets the work days (today plus the given days), the experience and the headcount, as a user does. */
    static void fill(WorkerSetActivity set, int moreDays, String headcount) {
        set.startDateText.performClick();
        ShadowLooper.idleMainLooper();
        tapDay(set, set.startDateDialog, 0);
        set.endDateText.performClick();
        ShadowLooper.idleMainLooper();
        tapDay(set, set.endDateDialog, moreDays);
        Screen.tap(set, "请选择");
        Screen.waitUntil(() -> Screen.texts(set).contains("1年以上"));
        Screen.tap(set, "1年以上");
        Screen.tap(set, "确定");
        set.workerNumberEdit.setText(headcount);
    }

    @Test
    public void settingDatesExperienceAndHeadcountReturnsThePricedWorkType() {
        fill(set, 2, "2");
        System.out.println("SCREEN " + Screen.describe(set));
        Screen.tap(set, "确定");
        assertTrue(set.isFinishing());
        assertEquals(1000, shadowOf(set).getResultCode());
        WorkTypeItem item = (WorkTypeItem) shadowOf(set).getResultIntent().getSerializableExtra("bean");
        assertEquals(2, item.orderInfo.workerNumber);
    }
}
