/*
 * Closes the delete-friend dialog held by the fragment without deleting anything. The fragment's
 * dialog field must hold a ConfigDialogFragment, or the cast fails.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ConfigDialogFragment;

/**
 * Cancel in the delete-friend dialog: only closes it.
 */
public final class FriendDismissListener implements View.OnClickListener {
    public final FriendSearchFragment fragment;

    public FriendDismissListener(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) fragment.dialog).dismiss();
    }
}
