/*
 * Handles the confirm tap of a delete-friend dialog by closing the dialog and sending the friend's
 * id to the delete call on an I/O thread. Back on the main thread after success, it shows a toast,
 * drops the friend from the fragment's result list and reloads the friends. The request is bound
 * to the fragment's lifecycle.
 */
package app.chat.session.ui;

import android.view.View;

import com.app.baselib.bean.MyFriend;
import com.app.baselib.bean.base.Bean;

import java.util.HashMap;

import app.dialog.base.ConfigDialogFragment;
import app.net.BaseObserver;
import app.net.RetrofitProvider;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirm in the delete-friend dialog: closes it, removes the friend from the shown results and
 * reloads the list.
 */
public final class DeleteFriendListener implements View.OnClickListener {
    public final FriendSearchFragment fragment;
    public final MyFriend friend;

    public DeleteFriendListener(FriendSearchFragment fragment, MyFriend friend) {
        this.fragment = fragment;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        ((ConfigDialogFragment) fragment.dialog).dismiss();
        // The request names the friend to delete by a single "id" entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", friend.id);
        RetrofitProvider.instance.getApiService().deleteFriend(map)
                .compose(fragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        AppUtils.showToast("删除成功");
                        // This runs only in onSuccess, so the shown row stays in place when the
                        // call does not succeed.
                        fragment.resultAdapter.remove(friend);
                        fragment.loadFriends();
                    }
                });
    }
}
