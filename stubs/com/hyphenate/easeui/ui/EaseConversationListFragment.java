// Stand-in for EaseUI's EaseConversationListFragment (com.hyphenate.easeui.ui), part of an IM
// server SDK that no registry serves: a plain list of the in-memory conversations, newest first.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each row shows the conversation id, the unread count in parentheses and the raw last text.
 * EaseUI's rows show an avatar, a name, a time and a message digest.
 */
public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    protected EaseConversationListItemClickListener listener;
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onListItemClicked(conversations.get(position));
                }
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Private in this stub, so the list changes only in onResume. EaseUI's conversation list has a
     * public refresh() that the host calls when messages arrive.
     */
    private void refresh() {
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        List<String> rows = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            rows.add(conversation.conversationId() + (unread > 0 ? " (" + unread + ")" : "") + "\n" + last.getText());
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
