/*
 * Starts a search when Enter is released in the search box.
 */
package app.chat.session.ui;

import android.view.KeyEvent;
import android.view.View;

public class SearchKeyListener implements View.OnKeyListener {
    public final FriendSearchFragment fragment;

    public SearchKeyListener(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_UP runs one search per press, since a press sends both a down and an up
        // event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            FriendSearchFragment.search(fragment);
        }
        // Returning false leaves the event unconsumed, so the text field still handles it.
        return false;
    }
}
