package app.home.ui;

import android.view.View;

/**
 * Forwards clicks to the home fragment's onActionClick.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onActionClick();
    }
}
