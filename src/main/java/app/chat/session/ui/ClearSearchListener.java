/*
 * Empties the search box; SearchTextWatcher then hides the clear button and shows the indexed
 * friend list again.
 */
package app.chat.session.ui;

import android.view.View;

public class ClearSearchListener implements View.OnClickListener {
    public final FriendSearchFragment fragment;

    public ClearSearchListener(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchInput.setText("");
    }
}
