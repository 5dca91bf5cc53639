/*
 * Title-button handler that opens the city picker through checkPermissionThen. The picker starts
 * at once when location permission is held, or after the permission is granted.
 */
package app.home.ui;

import android.view.View;

public final class OpenCityPickerClickListener implements View.OnClickListener {

    public final HomeFragment homeFragment;

    @Override
    public final void onClick(View v) {
        HomeFragment fragment = this.homeFragment;

        fragment.checkPermissionThen(new OpenCityPickerTask(fragment));
    }

    public OpenCityPickerClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }
}
