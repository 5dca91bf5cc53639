/*
 * Home screen of the IM part, with three tabs: conversations, contacts and a "mine" page, switched
 * by buttons that share one fragment container. onCreate adds the conversation and contact
 * fragments up front, with contacts hidden. The mine fragment is added only when its tab is first
 * chosen. onTabClicked keeps the fragments array, the tabButtons array and currentIndex in step,
 * since the same index selects the button and the fragment.
 */
package com.jaltedor.zhongzhilian.q.im;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import app.ui.imaction.ContactItemClickListener;
import app.ui.imaction.ConversationItemClickListener;
import app.home.ui.MineFragment;

import java.util.HashMap;
import java.util.Map;
import com.jaltedor.zhongzhilian.q.R;

public class IMHomeActivity extends EaseBaseActivity {

    public EaseConversationListFragment conversationFragment;
    public EaseContactListFragment contactFragment;
    public MineFragment mineFragment;
    public Button[] tabButtons;
    /**
     * currentIndex starts at 0 by default, which matches tab 0 being marked selected and the
     * conversation fragment being shown in onCreate.
     */
    public int currentIndex, selectedIndex;
    public Fragment[] fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_home);
        tabButtons = new Button[3];
        tabButtons[0] = findViewById(R.id.btn_conversation);
        tabButtons[1] = findViewById(R.id.btn_address_list);
        tabButtons[2] = findViewById(R.id.btn_setting);
        tabButtons[0].setSelected(true);

        conversationFragment = new EaseConversationListFragment();
        contactFragment = new EaseContactListFragment();
        mineFragment = new MineFragment();

        // Fixed set of test contacts
        Map<String, EaseUser> contactsMap = new HashMap<>();
        for (int i = 1; i <= 10; i++) {
            EaseUser easeUser = new EaseUser("easeuitest" + i);
            // Each contact is keyed by its own username, for example "easeuitest3" maps to an
            // EaseUser named "easeuitest3", giving ten entries.
            contactsMap.put("easeuitest" + i, easeUser);
        }
        contactFragment.setContactsMap(contactsMap);

        conversationFragment.setConversationListItemClickListener(new ConversationItemClickListener(this));
        contactFragment.setContactListItemClickListener(new ContactItemClickListener(this));

        // The array order must match the indexes set in onTabClicked: 0 conversations, 1 contacts,
        // 2 mine.
        fragments = new Fragment[]{conversationFragment, contactFragment, mineFragment};
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.fragment_container, conversationFragment);
        fm.add(R.id.fragment_container, contactFragment);
        // Both fragments share one container, so the one not in view is hidden rather than removed
        // and keeps its state.
        fm.hide(contactFragment);
        fm.show(conversationFragment);
        fm.commit();
    }


    @SuppressLint("NonConstantResourceId")
    public void onTabClicked(View view) {
        // A view id that is not one of the three buttons leaves selectedIndex unchanged, so the
        // selection stays where it was.
        switch (view.getId()) {
            case R.id.btn_conversation:
                selectedIndex = 0;
                break;
            case R.id.btn_address_list:
                selectedIndex = 1;
                break;
            case R.id.btn_setting:
                selectedIndex = 2;
                break;
        }


        // Going from tab 0 to btn_setting hides fragments[0]. Because mineFragment was never
        // added, it is added, then shown. Clicking the current tab skips the transaction.
        if (currentIndex != selectedIndex) {
            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.hide(fragments[currentIndex]);
            if (!fragments[selectedIndex].isAdded())
                fm.add(R.id.fragment_container, fragments[selectedIndex]);
            fm.show(fragments[selectedIndex]);
            fm.commit();
        }
        // Button states update even when the index did not change, and the old button is cleared
        // before the new one is set, so re-clicking keeps it selected.
        tabButtons[currentIndex].setSelected(false);
        tabButtons[selectedIndex].setSelected(true);
        currentIndex = selectedIndex;


    }


}
