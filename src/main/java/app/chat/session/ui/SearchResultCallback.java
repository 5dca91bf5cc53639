/*
 * Handles the keyword search response: it fills the result list with matches that have a username,
 * switches between the result list and the indexed friend list, and finishes with refreshViews on
 * every path, including errors.
 */
package app.chat.session.ui;

import android.text.TextUtils;
import android.view.View;

import com.app.baselib.bean.MyFriend;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.BeanList;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import app.net.BaseObserver;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCallback extends BaseObserver {
    public final FriendSearchFragment fragment;

    public SearchResultCallback(FriendSearchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void showError(String statusCode, String errorMsg){
        FriendSearchFragment.refreshViews(fragment);
    }

    @Override
    public void onError(Throwable e) {
        FriendSearchFragment.refreshViews(fragment);

    }

    @Override
    public void onSuccess(BaseBean data1) {
        BeanList<MyFriend> data = (BeanList<MyFriend>) data1;
        List < MyFriend > list = data.data;
        // The toast checks the raw list before filtering: 3 matches that all lack a username show
        // no toast, yet leave zero rows, so the result list hides and the index shows.
        if (AppHelper.isEmpty(list)) {
            ToastUtils.showShortToast(fragment.getActivity(), "暂无结果，换个名字试试");
        }
        if (null != list) {
            List <MyFriend> listSearch = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                MyFriend myFriend = list.get(i);
                if (!TextUtils.isEmpty(myFriend.username)){
                    listSearch.add(myFriend);
                }
            }
            // Old results are cleared first, so each search replaces rather than appends.
            fragment.resultAdapter.getData().clear();
            fragment.resultAdapter.getData().addAll(listSearch);
            fragment.resultAdapter.notifyDataSetChanged();
            AppHelper.setVisibility(fragment.resultList, fragment.resultAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            AppHelper.setVisibility(fragment.indexLayout, fragment.resultAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
        FriendSearchFragment.refreshViews(fragment);
    }


}
