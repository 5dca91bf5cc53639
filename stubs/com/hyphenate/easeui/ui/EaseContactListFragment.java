// Stand-in for EaseUI's EaseContactListFragment (com.hyphenate.easeui.ui), part of an IM server
// SDK that no registry serves: a plain list of the contacts it is given, by name.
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

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Sorts by plain, case-sensitive String order of the names and shows them as a flat list. EaseUI's
 * contact list groups contacts under their initial letters with a side index.
 */
public class EaseContactListFragment extends Fragment {

    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    protected EaseContactListItemClickListener listener;
    private final List<EaseUser> contacts = new ArrayList<>();

    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        contacts.clear();
        contacts.addAll(contactsMap.values());
        Collections.sort(contacts, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                return a.getNickname().compareTo(b.getNickname());
            }
        });
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<String> names = new ArrayList<>();
        for (EaseUser user : contacts) {
            names.add(user.getNickname());
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onListItemClicked(contacts.get(position));
                }
            }
        });
        return listView;
    }
}
