/*
 * Handles a long press on a contact or session row by opening a delete dialog, which the owning
 * session-list fragment hosts. The adapter's listener must be a SessionAdapterHandler, because
 * that is the only route to the fragment. Header rows, marked by a non-null titleTag, open no
 * dialog. The handler returns true in every case, so the long press never falls through to a
 * normal click.
 */
package app.order.adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.baselib.R;
import com.hyphenate.easeui.bean.AccountMsg;

import app.chat.session.ui.DeleteSessionDialogBinder;
import app.chat.session.ui.SessionAdapterHandler;
import app.chat.session.ui.SessionListFragment;
import app.dialog.NullSafeViewDelegate;
import app.dialog.base.ConfigDialogBuilder;

public final class ContactLongClickListener implements View.OnLongClickListener {

    public final AccountMsgAdapter owner;
    public final AccountMsg account;

    public ContactLongClickListener(AccountMsgAdapter owner, AccountMsg account) {
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final boolean onLongClick(View v) {
        AccountMsgAdapter owner = this.owner;
        AccountMsg account = this.account;

        AccountMsgAdapter.ItemClickListener listener = owner.listener;
        // With no listener set, nothing happens, but the event is still reported as handled.
        if (listener != null) {
            //删除联系人
            SessionListFragment mFragment = ((SessionAdapterHandler) listener).fragment;
            //顶部
            if (account.titleTag != null) {
                // Returning true here swallows the long press on header rows without showing a
                // dialog.
                return true;
            }

            // The binder receives the fragment and the pressed account, so the delete dialog knows
            // which row it acts on.
            DeleteSessionDialogBinder dialogBinder = new DeleteSessionDialogBinder(mFragment, account);

            ConfigDialogBuilder builder = new ConfigDialogBuilder();
            builder.setLayout(R.layout.delete_friend_dialog);
            // Both size arguments are passed to the builder as they stand; how it reads them is
            // decided inside ConfigDialogBuilder.
            builder.setSize(0, 0.8f);

            // The dialog is kept on the fragment, so the fragment can reach it after this listener
            // returns. The binder is wrapped in NullSafeViewDelegate before the dialog is created.
            mFragment.dialog = builder.create(new NullSafeViewDelegate(dialogBinder));
            // The dialog is shown through the child fragment manager, so its lifetime follows the
            // session-list fragment rather than the activity.
            FragmentManager fragmentManager = mFragment.getChildFragmentManager();
            mFragment.dialog.show(fragmentManager, "df");
        }
        return true;
    }
}
