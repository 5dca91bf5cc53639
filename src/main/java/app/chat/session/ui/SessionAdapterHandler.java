package app.chat.session.ui;

import app.order.adapter.AccountMsgAdapter;

/**
 * The session list's handler for its rows; row long presses reach the fragment through it.
 */
public final class SessionAdapterHandler implements AccountMsgAdapter.ItemClickListener {
    /**
     * Row callbacks act on this fragment's dialog and list.
     */
    public final SessionListFragment fragment;

    public SessionAdapterHandler(SessionListFragment fragment) {
        this.fragment = fragment;
    }
}
