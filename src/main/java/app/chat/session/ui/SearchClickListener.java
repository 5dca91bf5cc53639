/*
 * Runs the fragment's static search when the search button is clicked, with the same checks as the
 * Enter key.
 */
package app.chat.session.ui;

import android.view.View;

public class SearchClickListener implements View.OnClickListener {

    public final FriendSearchFragment fragment;

    public SearchClickListener(FriendSearchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FriendSearchFragment.search(fragment);
    }
}
