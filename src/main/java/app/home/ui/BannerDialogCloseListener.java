/*
 * Closes the home fragment's banner dialog on click by casting its bannerDialog field to
 * ConfigDialogFragment and dismissing it.
 */
package app.home.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

public final class BannerDialogCloseListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public BannerDialogCloseListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) this.fragment.bannerDialog).dismiss();
    }
}
