/*
 * Binds the location prompt's layout once its view exists. The cancel button gets
 * DismissDialogClickListener and the location button gets LocationSettingsClickListener, both tied
 * to the same fragment.
 */
package app.home.ui;

import android.view.View;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class LocationDialogBinder implements ViewCreatedListener {

    public final BaseMapFragment baseMapFragment;

    @Override
    public final void onViewCreated(View view) {

        BaseMapFragment fragment = this.baseMapFragment;

        View findViewById = view.findViewById(R.id.cancel_btn);
        findViewById.setOnClickListener(new DismissDialogClickListener(fragment));
        view.findViewById(R.id.location_btn).setOnClickListener(new LocationSettingsClickListener(fragment));
    }

    public LocationDialogBinder(BaseMapFragment fragment) {
        this.baseMapFragment = fragment;
    }
}
