/*
 * Wires two buttons of a freshly created dialog view to the same HomeFragment: setting_tv gets a
 * DismissBannerClickListener and cancel_tv gets a BannerDialogCloseListener.
 */
package app.home.ui;

import android.view.View;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class DialogViewListener implements ViewCreatedListener {
    public final HomeFragment fragment;

    public DialogViewListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onViewCreated(View view) {
        HomeFragment homeFragment = this.fragment;
        view.findViewById(R.id.setting_tv).setOnClickListener(new DismissBannerClickListener(homeFragment));
        view.findViewById(R.id.cancel_tv).setOnClickListener(new BannerDialogCloseListener(homeFragment));
    }
}
