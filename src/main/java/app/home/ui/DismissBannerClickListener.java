/*
 * Click handler that closes the home fragment's banner dialog; it expects bannerDialog to be built
 * already and to be a ConfigDialogFragment.
 */
package app.home.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class DismissBannerClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    @Override
    public final void onClick(View v) {
        ((ConfigDialogFragment) homeFragment.bannerDialog).dismiss();
    }

    public DismissBannerClickListener(HomeFragment fragment) {

        this.homeFragment = fragment;
    }
}
