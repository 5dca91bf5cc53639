/*
 * Robolectric tests of MessageAuditingActivity, reached as a user would reach it. Setup selects
 * MainActivity's second bottom-navigation item, waits for the session list, clicks its 审核消息 row,
 * and keeps the audit activity and its first AuditListFragment. The tests tick rows and tap the
 * fragment's buttons and the dialogs these open. They then ask the apply-message API through
 * serverStatus which status type lists each id. A last test only starts OrderMessageActivity.
 */
package com.jaltedor.zhongzhilian.q.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.MessageCheckList;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.session.ui.AuditListFragment;
import app.chat.session.ui.SessionListFragment;
import app.home.ui.MessageTabFragment;
import app.net.RetrofitProvider;

@RunWith(RobolectricTestRunner.class)
public class MessageAuditingActivityTest {

    private MessageAuditingActivity activity;
    private AuditListFragment all;

    /** Msg tab › "审核消息" row, as the user reaches the audits. */
    @Before
    public void start() {
        TestServer.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(main.bottomNav.getMenu().getItem(1).getItemId());
        SessionListFragment sessions = (SessionListFragment) ((MessageTabFragment) main.fragments.get(1)).fragments.get(0);
        Screen.waitUntil(() -> sessions.adapter.getItemCount() > 0);
        row(sessions.getView(), "审核消息").performClick();
        activity = Screen.next(main);
        all = activity.fragments.get(0);
        Screen.waitUntil(() -> all.messageCheckAdapter.getItemCount() > 0);
    }

    /**
     * Depth-first search for the first visible view whose text contains text as a substring. A
     * view that is not visible prunes its whole subtree. Returns null when nothing matches, which
     * the tests use to detect a row leaving the list.
     */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (direct child of a list) that shows a text containing the given one. */
    private static View row(View list, String text) {
        View view = find(list, text);
        assertNotNull("no row with " + text, view);
        // The row is checked for non-null first, because the loop would fail on a null view. It
        // then climbs until the parent is a RecyclerView, so the returned view is the whole list
        // item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Clicks the first visible view in the fragment whose text contains text, then waits once so
     * the click's effects run. The match is by substring, so a short label matches any longer text
     * that contains it.
     */
    private void tapIn(AuditListFragment fragment, String text) {
        find(fragment.getView(), text).performClick();
        Screen.waitUntil(() -> true);
    }

    /**
     * Requests page 1 of the given type with up to 50 items and blocks for the first response.
     * Answers tab if an item with that id is listed, otherwise an empty string, so
     * assertEquals(tab, serverStatus(tab, id)) reads as "the id is listed under that type".
     */
    private static String serverStatus(String tab, String id) {
        Map<String, String> form = new HashMap<>();
        form.put("page", "1");
        form.put("limit", "50");
        form.put("type", tab);
        List<MessageCheckList> list = RetrofitProvider.instance.getApiService().getApplyMessages(form).blockingFirst().data.list;
        return list.stream().anyMatch(item -> id.equals(item.id)) ? tab : "";
    }

    @Test
    public void reportedWorkHoursArePassedInTheWorkTimeDialog() {
        // Clicking the 8H row ticks it. Tapping 通过 then opens the 工时审核 dialog, whose texts must
        // list both reported periods before the pass is confirmed.
        row(all.getView(), "总工时：8H").performClick();
        Screen.waitUntil(() -> true);
        tapIn(all, "通过");
        Screen.waitUntil(() -> Screen.texts(activity).contains("工时审核"));
        List<String> dialog = Screen.texts(activity);
        assertTrue(dialog.toString(), dialog.contains("08:00-12:00") && dialog.contains("13:00-17:00"));

        Screen.tap(activity, "通过");
        // A passed row leaves the list, so waiting for find to return null means the request has
        // completed before the server is queried.
        Screen.waitUntil(() -> find(all.getView(), "总工时：8H") == null);
        assertEquals("pass", serverStatus("pass", "6001"));
    }

    @Test
    public void nothingSelectedIsRefusedAndARefusalIsConfirmedFirst() {
        // With nothing ticked, both the fragment's 拒绝 and the activity's 删除 are refused with the
        // same toast.
        tapIn(all, "拒绝");
        assertEquals("请先选择条目", ShadowToast.getTextOfLatestToast());
        Screen.tap(activity, "删除");
        assertEquals("请先选择条目", ShadowToast.getTextOfLatestToast());

        row(all.getView(), "申请请假:家中有事").performClick();
        Screen.waitUntil(() -> true);
        // A refusal with a ticked row first shows a confirmation, and only 确定 sends it.
        tapIn(all, "拒绝");
        assertTrue(Screen.describe(activity), Screen.texts(activity).contains("确定拒绝以上申请"));
        Screen.tap(activity, "确定");
        Screen.waitUntil(() -> find(all.getView(), "申请请假:家中有事") == null);
        assertEquals("refuse", serverStatus("refuse", "6002"));
    }

    /** 全选 keeps every tick through redraws, a tapped row drops only its own, and 通过 passes each ticked one. */
    @Test
    public void selectAllThenUntickOnePassesTheOthers() {
        // 全选 ticks every row, and clicking the 8H row afterwards unticks only that one. The pass
        // therefore leaves a single row: 6001 stays under all, while 6002 and 6003 move to pass.
        tapIn(all, "全选");
        row(all.getView(), "总工时：8H").performClick();
        Screen.waitUntil(() -> true);
        tapIn(all, "通过");
        assertTrue(Screen.describe(activity), Screen.texts(activity).contains("确定通过以上申请"));
        Screen.tap(activity, "确定");
        Screen.waitUntil(() -> all.messageCheckAdapter.getItemCount() == 1);
        assertEquals("pass", serverStatus("pass", "6002"));
        assertEquals("pass", serverStatus("pass", "6003"));
        assertEquals("all", serverStatus("all", "6001"));
    }

    /** Unreached old order-message screen: it starts and shows its titled list. */
    @Test
    public void oldOrderMessageScreenStarts() {
        // setup alone must leave the screen running with its title shown.
        OrderMessageActivity old = Robolectric.buildActivity(OrderMessageActivity.class).setup().get();
        assertTrue(Screen.describe(old), Screen.texts(old).contains("订单消息"));
        assertFalse(old.isFinishing());
    }
}
