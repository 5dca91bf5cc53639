/*
 * Toggles select-all for the audit list: each click flips the fragment's hasMore flag, shows it on
 * the radio button and copies it to isSelect of every adapter item.
 */
package app.chat.session.ui;

import android.view.View;
import android.widget.RadioButton;

import app.order.adapter.MessageCheckAdapter;

/**
 * 全选点击
 */
public final class SelectAllListener implements View.OnClickListener {
    public final AuditListFragment fragment;
    public final RadioButton selectAllBox;

    public SelectAllListener(AuditListFragment fragment, RadioButton selectAllBox) {
        this.fragment = fragment;
        this.selectAllBox = selectAllBox;
    }

    @Override
    public final void onClick(View v) {
        AuditListFragment fr = fragment;
        RadioButton box = selectAllBox;
        boolean newState = !(fr.hasMore); // 取反状态
        fr.hasMore = newState;
        box.setChecked(newState);
        MessageCheckAdapter adapter = fr.messageCheckAdapter;
        boolean selectAll = newState;

        // With a null item list only the flag and button change, and no redraw is requested.
        if (adapter.items != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.items.get(i).isSelect = selectAll;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
