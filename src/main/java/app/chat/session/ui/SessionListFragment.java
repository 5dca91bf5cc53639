/*
 * Builds the rows of the message page. Each load pairs the two notice replies with the server's
 * names for every local IM conversation partner and hands one combined list to the adapter. Loads
 * run on every resume and on pull-to-refresh, and the refresh animation stops when a load ends.
 */
package app.chat.session.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.base.Bean;
import com.app.baselib.bean.base.BeanList;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.bean.MessageTag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat.R;
import app.dialog.base.ConfigDialogFragment;
import app.mvp.permission.BaseFragment;
import app.net.ApiService;
import app.order.adapter.AccountMsgAdapter;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The "消息" page of the message tab: the audit and order notice rows on top, then one row per IM
 * conversation, newest first.
 */
public class SessionListFragment extends BaseFragment {
    /**
     * The delete confirmation of the row last long-pressed.
     */
    public ConfigDialogFragment dialog;
    public SmartRefreshLayout refreshLayout;
    public AccountMsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.conversation_list_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout = rootView.findViewById(R.id.conversation_list_sl);
        // Every load returns the whole list, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadSessions());
        RecyclerView recyclerView = rootView.findViewById(R.id.conversation_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AccountMsgAdapter(getContext(), new SessionAdapterHandler(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so read chats and handled notices show their new counts.
        loadSessions();
    }

    /**
     * Asks for both notice rows and for the names of the conversation partners, then shows them
     * together.
     */
    public void loadSessions() {
        // The map is read once and used both to build the account request and to build the rows,
        // so both steps see the same conversations.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        ApiService api = RetrofitProvider.instance.getApiService();
        HashMap<String, String> accountParams = new HashMap<>();
        // Account ids go as one comma-joined string, so a, b and c become "a,b,c". With no
        // conversations the value is empty.
        accountParams.put("accounts", android.text.TextUtils.join(",", conversations.keySet()));
        // zip combines the three replies only once all have arrived. If any request fails,
        // onSuccess never runs and the adapter keeps its previous rows.
        Observable.zip(api.getMessageTags(new HashMap<>()), api.getNewOrderMessages(new HashMap<>()), api.getImAccount(accountParams),
                (Bean<MessageTag> audit, Bean<MessageTag> order, BeanList<AccountMsg> accounts) -> {
                    BeanList<AccountMsg> rows = new BeanList<>();
                    // The combined reply takes its code and message from the accounts reply alone;
                    // the codes of the two notice replies are not carried over.
                    rows.code = accounts.code;
                    rows.msg = accounts.msg;
                    rows.data = new ArrayList<>();
                    // The two notice rows always come first, audit then order, ahead of every chat
                    // row.
                    rows.data.add(noticeRow(AccountMsg.MSG_AUDIT, audit.data));
                    rows.data.add(noticeRow(AccountMsg.MSG_ORDER, order.data));
                    rows.data.addAll(chatRows(conversations, accounts.data));
                    return rows;
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BeanList<AccountMsg>>() {
                    @Override
                    public void hideLoading() {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BeanList<AccountMsg> rows) {
                        // The adapter's list is replaced rather than merged, so each load shows
                        // exactly the rows just built.
                        adapter.messages = rows.data;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A missing tag becomes an empty MessageTag, so a notice row never holds a null titleTag.
     */
    public static AccountMsg noticeRow(int type, MessageTag tag) {
        AccountMsg row = new AccountMsg();
        row.type = type;
        row.titleTag = tag != null ? tag : new MessageTag();
        return row;
    }

    /**
     * One row per conversation that has a message; a partner the server does not name is shown
     * by its IM account.
     */
    public static List<AccountMsg> chatRows(Map<String, EMConversation> conversations, List<AccountMsg> accounts) {
        List<AccountMsg> rows = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            // Skipping conversations with no last message hides empty chats. It also keeps the
            // sort below from reading a null message.
            if (conversation.getLastMessage() == null) {
                continue;
            }
            AccountMsg row = null;
            if (accounts != null) {
                // The loop does not stop at a match, so if the server returns the same account
                // twice, the last entry wins.
                for (AccountMsg account : accounts) {
                    if (conversation.conversationId().equals(account.account)) {
                        row = account;
                    }
                }
            }
            // Without a server entry, the IM id serves as both the account and the nickname.
            if (row == null) {
                row = new AccountMsg();
                row.account = conversation.conversationId();
                row.nickname = conversation.conversationId();
            }
            row.em = conversation;
            rows.add(row);
        }
        // Comparing b to a sorts newest first: a row whose last message is at 2000 ms comes before
        // one at 1000 ms.
        Collections.sort(rows, (a, b) -> Long.compare(b.em.getLastMessage().getMsgTime(), a.em.getLastMessage().getMsgTime()));
        return rows;
    }
}
