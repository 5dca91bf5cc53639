/*
 * Makes a row's primary action view act like a tap on the whole row by calling performClick on it,
 * which runs the row's OpenChatListener.
 */
package app.chat.session.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final FriendSearchFragment.FriendAdapter.FriendViewHolder holder;

    public ItemClickListener(FriendSearchFragment.FriendAdapter adapter, FriendSearchFragment.FriendAdapter.FriendViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
