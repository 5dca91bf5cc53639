/*
 * Opens InviteFriendsActivity on click, building the Intent with the HomeFragment's host activity
 * as context and starting it through the fragment itself.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.InviteFriendsActivity;

public final class InviteFriendsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public InviteFriendsClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), InviteFriendsActivity.class));
    }
}
