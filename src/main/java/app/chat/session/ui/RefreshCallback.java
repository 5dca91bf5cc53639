/*
 * Response handler that closes the wait dialog when loading ends and, on success, reloads the
 * whole friend list from page 1.
 */
package app.chat.session.ui;

import com.app.baselib.bean.base.BaseBean;

import app.net.BaseObserver;

public class RefreshCallback extends BaseObserver {
    public final FriendSearchFragment fragment;
    public RefreshCallback(FriendSearchFragment fragment) { this.fragment = fragment;
    }
    @Override
    public void hideLoading() {
        // hideLoading is overridden to dismiss the wait dialog.
        fragment.hideWaitDialog();
    }

    @Override
    public void onSuccess(BaseBean data1) {
        FriendSearchFragment fr = fragment;
        // The page reset comes before loadFriends, as in every other reload path.
        fr.pageNum2 = 1;
        fr.loadFriends();
    }
}
