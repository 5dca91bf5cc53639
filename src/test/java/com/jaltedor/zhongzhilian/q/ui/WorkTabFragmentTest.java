/*
 * Robolectric tests of MainActivity's work tab, the third bottom-navigation item, which holds
 * three OrderListFragment tabs. Setup logs in, grants location permissions, opens that tab and
 * waits until all three list fragments exist and the first one has bound rows. The tests then find
 * rows by their visible texts and click them. They check either the intents the activity starts or
 * the texts left after a status filter.
 */
package com.jaltedor.zhongzhilian.q.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.order.OrderDetailsActivity;
import com.jaltedor.zhongzhilian.q.ui.order.OrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.home.ui.WorkTabFragment;
import app.order.list.OrderListFragment;
import app.util.PermissionUtil;

@RunWith(RobolectricTestRunner.class)
public class WorkTabFragmentTest {

    private MainActivity activity;
    private WorkTabFragment work;

    /**
     * Login and permission grants come before the activity is built, and the final wait leaves
     * every test with the first list already populated.
     */
    @Before
    public void start() {
        TestServer.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.locationPermissions());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 selects the third menu item, and the fragment is read from activity.fragments at
        // the same index, so the two indices must stay in step.
        activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(2).getItemId());
        work = (WorkTabFragment) activity.fragments.get(2);
        // Both conditions are needed: the fragment list can be filled before the first tab's data
        // has produced any rows.
        Screen.waitUntil(() -> work.tabFragments.size() == 3 && rows(work.tabFragments.get(0)).size() > 0);
    }

    /**
     * Collects only the rows the RecyclerView has bound right now, because
     * findViewHolderForAdapterPosition returns null for positions that are off screen or not yet
     * laid out. The result can therefore be shorter than getItemCount, and it is empty while the
     * recycler or its adapter is still null.
     */
    private static List<View> rows(OrderListFragment list) {
        List<View> rows = new ArrayList<>();
        RecyclerView recycler = list.recyclerView;
        if (recycler != null && recycler.getAdapter() != null) {
            for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    rows.add(holder.itemView);
                }
            }
        }
        return rows;
    }

    /**
     * Depth-first walk that gathers the text of every TextView under view, view itself included.
     * Visibility is not checked, so texts of hidden children are returned too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first bound row that has title as one of its whole texts (List.contains uses
     * equals). If no row matches, it fails the test with an AssertionError.
     */
    private static View row(OrderListFragment list, String title) {
        for (View row : rows(list)) {
            if (texts(row).contains(title)) {
                return row;
            }
        }
        throw new AssertionError("no order " + title);
    }

    @Test
    public void tappingAnOrderOpensItsDetailsAndAnUnpublishedOrdersButtonOpensPayment() {
        // The click goes to the row's order_layout, not to the row itself, and the started intent
        // must carry 3004 as the orderID of the row titled 商场保洁.
        row(work.tabFragments.get(0), "商场保洁").findViewById(R.id.order_layout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3004", details.getStringExtra("orderID"));

        // Switching to the third tab does not make its list ready at once, so the test waits for
        // bound rows before it searches them.
        work.tabLayout.setCurrentTab(2);
        OrderListFragment pending = work.tabFragments.get(2);
        Screen.waitUntil(() -> rows(pending).size() > 0);
        View unpaid = row(pending, "装修小工").findViewById(R.id.action_button);
        // performClick fires even on a hidden view, so this visibility check is what proves the
        // pending order shows its button.
        assertEquals(View.VISIBLE, unpaid.getVisibility());
        unpaid.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3005", pay.getStringExtra("orderID"));
    }

    @Test
    public void theAllListsStatusTabsFilterTheOrders() {
        OrderListFragment all = work.tabFragments.get(1);
        // tv_cancel and tv_collectOrder act as status filters on the all list. Each wait requires
        // both the new title to appear and the old one to be gone, so a half-updated list cannot
        // pass.
        all.rootView.findViewById(R.id.tv_cancel).performClick();
        Screen.waitUntil(() -> texts(all.recyclerView).contains("食堂帮厨") && !texts(all.recyclerView).contains("仓库搬运"));

        all.rootView.findViewById(R.id.tv_collectOrder).performClick();
        Screen.waitUntil(() -> texts(all.recyclerView).contains("仓库搬运") && !texts(all.recyclerView).contains("食堂帮厨"));
        assertFalse(texts(all.recyclerView).contains("装修小工"));
        // isShown needs the view and all its ancestors to be visible, so this confirms the
        // pending-payment filter is still on screen after filtering.
        assertTrue(all.rootView.findViewById(R.id.tv_pending_payment).isShown());
    }
}
