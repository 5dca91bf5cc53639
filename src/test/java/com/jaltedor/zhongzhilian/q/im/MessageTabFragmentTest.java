/*
 * Exercises the message tab of MainActivity end to end against the test server and the IM client:
 * the session list with its notice rows and chats, the chat screen, the frequent-workers page, the
 * order-message list and the IM demo screens. Before each test the seeded company is logged in
 * through TestServer and into IM, every stored conversation is removed and one message is saved,
 * so the session list starts with two notice rows and exactly one chat. Tests then open the tab,
 * wait for its data, act through views and Screen, and check both the screen texts and the state
 * held by the IM client or the server.
 */
package com.jaltedor.zhongzhilian.q.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jaltedor.zhongzhilian.q.Screen;
import com.jaltedor.zhongzhilian.q.TestServer;
import com.jaltedor.zhongzhilian.q.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.chat.session.ui.FriendSearchFragment;
import app.chat.session.ui.SessionListFragment;
import app.home.ui.MessageTabFragment;

@RunWith(RobolectricTestRunner.class)
public class MessageTabFragmentTest {

    /**
     * Set by openMessageTab, which builds a new MainActivity on each call.
     */
    private MainActivity activity;
    private SessionListFragment sessions;
    private FriendSearchFragment friends;

    /** Logs the seeded company in, to the app's server and to IM, as LoginActivity does. */
    @Before
    public void start() {
        // The IM account and password come from the login answer of the app's server, so the IM
        // login belongs to the seeded company.
        com.app.baselib.bean.HxInfo im = TestServer.login().hxinfo;
        EMClient.getInstance().logout(true, null); // so the wait below is for this login, not an earlier test's
        // The callbacks are left empty; success is detected below by polling the current user, and
        // a login that never succeeds ends in waitUntil's ten-second timeout.
        EMClient.getInstance().login(im.account, im.pass, new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        Screen.waitUntil(() -> im.account.equals(EMClient.getInstance().getCurrentUser()));
        // Deleting every conversation together with its messages leaves only the one saved next,
        // which keeps counts exact: two notice rows plus one chat gives three rows, and two after
        // the chat is deleted.
        for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
        // Gives the session list one chat row with wrk2001 and the chat screen one message to
        // start from.
        EMClient.getInstance().chatManager().saveMessage(new EMMessage("wrk2001", "com1001", "明天几点到？", System.currentTimeMillis(), true));
    }

    private void openMessageTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the second bottom-navigation item shows the message tab; fragments index 1 is
        // that tab, whose own fragments hold the session list at 0 and the friend page at 1.
        activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(1).getItemId());
        MessageTabFragment tab = (MessageTabFragment) activity.fragments.get(1);
        sessions = (SessionListFragment) tab.fragments.get(0);
        friends = (FriendSearchFragment) tab.fragments.get(1);
        // Both pages load through the main looper after setup, so the test waits until the session
        // list has rows and the friend page has built its adapter.
        Screen.waitUntil(() -> sessions.adapter.getItemCount() > 0 && friends.friendAdapter != null);
    }

    /** The visible view under root whose text is the given one, or null. */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    /** The row (direct child of a list) that shows the given text. */
    private static View row(View list, String text) {
        View view = find(list, text);
        assertNotNull("no row with " + text, view);
        // Climbs from the matched text view to the view whose parent is the RecyclerView, the item
        // view that takes clicks and long presses; the text must therefore lie inside a
        // RecyclerView.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void messagePageShowsNoticeRowsAndChatsAndLongPressDeletesAChat() {
        openMessageTab();
        View list = sessions.getView();
        // The session list is expected to show the audit and order notice rows with their latest
        // texts, the worker's name and the saved message.
        for (String text : new String[]{"审核消息", "张师傅提交了补签申请", "订单消息", "您的订单“仓库搬运”有新的报名", "张师傅", "明天几点到？"}) {
            assertNotNull(text + " in " + Screen.describe(activity), find(list, text));
        }

        row(list, "明天几点到？").performLongClick();
        // A condition that holds at once still idles the main looper once, which lets the confirm
        // dialog show before its text is read.
        Screen.waitUntil(() -> true);
        assertTrue(Screen.texts(activity).contains("确认删除该会话"));
        Screen.tap(activity, "确定");
        Screen.waitUntil(() -> sessions.adapter.getItemCount() == 2);
        assertNull(EMClient.getInstance().chatManager().getConversation("wrk2001"));
        assertNull(find(sessions.getView(), "明天几点到？"));
    }

    @Test
    public void chatRowOpensTheChatWithThatWorkerWhereTypedMessagesAreSent() {
        openMessageTab();
        row(sessions.getView(), "明天几点到？").performClick();
        // Screen.next starts the chat from the intent the row click built, so the chat screen gets
        // the extras the session list set.
        ChatActivity chat = Screen.next(activity);
        assertEquals("wrk2001", chat.userId);
        assertTrue(Screen.describe(chat), Screen.texts(chat).contains("张师傅"));
        assertTrue(Screen.describe(chat), Screen.texts(chat).stream().anyMatch(t -> t.contains("明天几点到？")));
        // Opening the chat is expected to leave no unread messages in that conversation.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("wrk2001").getUnreadMsgCount());

        // The input is taken as the first child of the send button's parent, so this line depends
        // on that layout order.
        EditText input = (EditText) ((ViewGroup) Screen.withText(chat, "发送").getParent()).getChildAt(0);
        // The empty text is expected not to be sent: three messages means the saved one plus the
        // two typed.
        for (String text : new String[]{"", "好的", "八点到"}) {
            input.setText(text);
            Screen.tap(chat, "发送");
        }
        assertEquals(3, EMClient.getInstance().chatManager().getConversation("wrk2001").getAllMessages().size());
        // A sent message is expected to show with the company's account at its start and the typed
        // text at its end.
        assertTrue(Screen.describe(chat), Screen.texts(chat).stream().anyMatch(t -> t.startsWith("com1001") && t.endsWith("好的")));
        assertTrue(Screen.describe(chat), Screen.texts(chat).stream().anyMatch(t -> t.endsWith("八点到")));
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        // A new MainActivity reloads the session list, whose chat row should now show the last
        // message sent instead of the saved one.
        openMessageTab();
        assertNotNull(find(sessions.getView(), "八点到"));
        assertNull(find(sessions.getView(), "明天几点到？"));
    }

    @Test
    public void frequentWorkersSearchCallAndDelete() {
        openMessageTab();
        View page = friends.getView();
        assertNotNull(find(page, "张师傅"));
        assertNotNull(find(page, "李师傅"));

        // Searching for this one character is expected to match exactly one of the two seeded
        // friends.
        friends.searchInput.setText("李");
        find(page, "搜索").performClick();
        Screen.waitUntil(() -> friends.resultAdapter.getData().size() == 1);
        View result = row(friends.resultList, "李师傅");

        // show_more in a result row is expected to start a dial intent carrying the friend's phone
        // number, which opens the dialler and does not place a call.
        result.findViewById(com.jaltedor.zhongzhilian.q.R.id.show_more).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002002", dial.getData().toString());

        // Long press, idle, confirm: the deletion goes to the server, the toast confirms it, the
        // friend list keeps one of its two rows, and the name leaves both the index list and the
        // results.
        result.performLongClick();
        Screen.waitUntil(() -> true);
        Screen.tap(activity, "确定");
        Screen.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        Screen.waitUntil(() -> friends.friendAdapter.getItems().size() == 1);
        assertNull(find(friends.indexLayout, "李师傅"));
        assertNull(find(friends.resultList, "李师傅"));

        // Puts the seeded friend back for the other tests sharing the server.
        java.util.Map<String, String> form = new java.util.HashMap<>();
        // The id is that of the friend deleted above, so the next test again starts with both
        // friends.
        form.put("user_id", "2002");
        app.net.RetrofitProvider.instance.getApiService().addFriend(form).blockingFirst();
    }

    @Test
    public void friendRowOpensChatAndSearchNeedsAKeyword() {
        openMessageTab();
        // The friend row is found by the worker's phone number, and its click is expected to open
        // the chat with that worker's IM account.
        row(friends.indexLayout, "13900002001").performClick();
        ChatActivity chat = Screen.next(activity);
        assertEquals("wrk2001", chat.userId);

        // With an empty keyword the toast is checked at once, without waiting on the looper.
        friends.searchInput.setText("");
        find(friends.getView(), "搜索").performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // An unknown name goes to the server, and its empty answer shows a toast, so this case
        // waits for it.
        friends.searchInput.setText("不存在的人");
        find(friends.getView(), "搜索").performClick();
        Screen.waitUntil(() -> "暂无结果，换个名字试试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void orderMessagesOpenTheOrderMarkItReadAndDeleteOnLongPress() {
        openMessageTab();
        row(sessions.getView(), "订单消息").performClick();
        OrderedMsgListActivity messages = Screen.next(activity);
        // The order-message list is expected to load two messages from the server.
        Screen.waitUntil(() -> messages.adapter.getData().size() == 2);
        assertTrue(Screen.describe(messages), Screen.texts(messages).contains("您的订单“展会布展”已完工"));
        assertTrue(Screen.describe(messages), Screen.texts(messages).contains("订单编号：ZZL202501010001"));

        View unread = row(messages.recyclerView, "您的订单“仓库搬运”有新的报名");
        unread.findViewById(com.jaltedor.zhongzhilian.q.R.id.look_detail).performClick();
        Intent details = shadowOf(messages).getNextStartedActivity();
        assertEquals("3001", details.getStringExtra("orderID"));
        // Back from the order: the message opened is marked read on the server.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(messages);
        Screen.waitUntil(() -> messages.pendingMsg == null);
        assertTrue(serverOrderMessages().stream().anyMatch(m -> "7001".equals(m.getId()) && m.isRead()));

        row(messages.recyclerView, "您的订单“展会布展”已完工").performLongClick();
        Screen.waitUntil(() -> true);
        assertTrue(Screen.texts(messages).contains("确认删除该消息"));
        Screen.tap(messages, "确定");
        Screen.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Screen.texts(messages).contains("您的订单“展会布展”已完工"));
        // Checks the server's list as well as the screen, so the deletion must have reached the
        // server.
        assertTrue(serverOrderMessages().stream().noneMatch(m -> "7002".equals(m.getId())));
    }

    /** Unreached IM demo, started as its intent would: IM login, conversations, contacts. */
    @Test
    public void imDemoLogsInAndOpensChatsFromConversationsAndContacts() {
        // Logging out first makes the wrong password's failure visible through isLoggedInBefore.
        EMClient.getInstance().logout(true, null);
        IMLoginActivity login = Robolectric.buildActivity(IMLoginActivity.class).setup().get();
        login.accountInput.setText("com1001");
        login.passwordInput.setText("wrong");
        Screen.tap(login, "登录");
        Screen.waitUntil(() -> "login failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        login.passwordInput.setText("im-pass-1001");
        Screen.tap(login, "登录");
        // A successful login is expected to finish the login screen and start the IM home, which
        // Screen.next then builds.
        Screen.waitUntil(login::isFinishing);
        assertEquals("com1001", EMClient.getInstance().getCurrentUser());
        EMClient.getInstance().chatManager().saveMessage(new EMMessage("wrk2002", "com1001", "收到", System.currentTimeMillis(), true));
        IMHomeActivity home = Screen.next(login);
        // The saved message gives wrk2002 one unread, so its row reads the peer, the count in
        // brackets and the last message on a second line.
        tapListRow((android.widget.ListView) home.conversationFragment.getView(), "wrk2002 (1)\n收到");
        assertEquals("wrk2002", ((ChatActivity) Screen.next(home)).userId);

        Screen.tap(home, "通讯录");
        tapListRow((android.widget.ListView) home.contactFragment.getView(), "easeuitest3");
        assertEquals("easeuitest3", ((ChatActivity) Screen.next(home)).userId);
    }

    /**
     * ListView rows take performItemClick with their position and id, so the list's item-click
     * listener runs as a real tap would run it.
     */
    private static void tapListRow(android.widget.ListView list, String text) {
        View row = find(list, text);
        assertNotNull("no row " + text, row);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Reads the first page, up to ten order messages, straight from the server through the app's
     * API and blocks for it, so checks see the server's state rather than the screen's.
     */
    private static java.util.List<com.app.baselib.bean.OrderMsgBean> serverOrderMessages() {
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("page", "1");
        form.put("limit", "10");
        return app.net.RetrofitProvider.instance.getApiService().getOrderMessages(form).blockingFirst().data.list;
    }
}
