package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking friends or internal staff for one work type, from the work-type settings screen. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTypeActivityTest {

    private WorkerSetActivity set;

    @Before
    public void open() {
        TestServer.login();
        WorkerTypeChoiceActivity choice = Robolectric.buildActivity(WorkerTypeChoiceActivity.class).setup().get();
        Screen.waitUntil(() -> choice.subTypeAdapter.getItemCount() > 0);
        set = WorkerSetActivityTest.pickSubType(choice, "搬运装卸-搬运工");
        WorkerSetActivityTest.fill(set, 2, "2");
    }

    private WorkerTypeActivity openList(String button, String row) {
        Screen.tap(set, button);
        WorkerTypeActivity list = Screen.next(set);
        Screen.waitUntil(() -> Screen.texts(list).contains(row));
        return list;
    }

    /** Ticks the check box of the list row showing the given text. */
    private static void tick(WorkerTypeActivity list, String text) {
        android.view.View row = Screen.withText(list, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        collectBox(row).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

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

    private String toastAfterSave() {
        ShadowToast.reset();
        Screen.tap(set, "确定");
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void chosenFriendsMustCoverTheHeadcount() {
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
    public void internalStaffMustCoverTheHeadcountAndExcludeOtherWorkers() {
        Screen.tap(set, "临工");
        assertTrue(WorkerSetActivity.workOrderInfo.isTemporary);
        WorkerTypeActivity staff = openList("内部员工", "李师傅(13900002002)");
        tick(staff, "李师傅(13900002002)");
        Screen.tap(staff, "确定");
        set.refresh();
        assertTrue(WorkerSetActivity.workOrderInfo.isInternalStaff);
        assertFalse(WorkerSetActivity.workOrderInfo.isTemporary);

        assertEquals("内部员工人数不够", toastAfterSave());
        set.workerNumberEdit.setText("1");
        Screen.tap(set, "确定");
        assertTrue(set.isFinishing());
    }
}
