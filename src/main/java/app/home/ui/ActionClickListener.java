package app.home.ui;

import android.view.View;

/**
 * Moves the home map back to the current location.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.moveToCurrentLocation();
    }
}
