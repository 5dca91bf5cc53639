// Stand-in for EaseUI's EaseChatFragment (com.hyphenate.easeui.ui), part of an IM server SDK that
// no registry serves: a plain view of the chat partner's name, the in-memory messages with
// them (arguments "userId" and "name") and an input whose 发送 button sends a text message through
// the chat manager; opening it marks the messages read.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads only the "userId" and "name" arguments and treats every chat as one-to-one, showing
 * messages as rows of plain text. EaseUI's chat fragment also reads a chat type for group and room
 * chats, and shows messages as bubbles with an input menu.
 */
public class EaseChatFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        final String userId = args == null ? null : args.getString("userId");
        String name = args == null ? null : args.getString("name");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(name == null || name.isEmpty() ? userId : name);
        root.addView(title);
        List<String> rows = new ArrayList<>();
        EMConversation conversation = userId == null ? null : EMClient.getInstance().chatManager().getConversation(userId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                rows.add(row(message));
            }
            conversation.markAllMessagesAsRead();
        }
        ListView listView = new ListView(inflater.getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout inputBar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        inputBar.addView(input, new LinearLayout.LayoutParams(0, -2, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                EMMessage message = EMMessage.createTxtSendMessage(text, userId);
                EMClient.getInstance().chatManager().sendMessage(message);
                adapter.add(row(message));
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    private static String row(EMMessage message) {
        return message.getFrom() + "  " + DateUtils.getTimestampString(new Date(message.getMsgTime())) + "\n" + message.getText();
    }

    /** Back leaves the chat. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
