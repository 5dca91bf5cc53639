/*
 * Keeps the search screen in step with the search box: clearing it returns to the indexed friend
 * list and hides the clear button, while any text shows the clear button.
 */
package app.chat.session.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.AppHelper;

public class SearchTextWatcher implements TextWatcher {
    public final FriendSearchFragment fragment;

    public SearchTextWatcher(FriendSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() == 0) { // 输入清空，切换到索引列表显示
            AppHelper.setVisibility(fragment.clearButton, View.GONE);
            AppHelper.setVisibility(fragment.indexLayout, View.VISIBLE);
            AppHelper.setVisibility(fragment.resultList, View.GONE);
        } else {
            // Typing alone neither searches nor hides the indexed list; the result list only
            // appears after SearchResultCallback runs.
            AppHelper.setVisibility(fragment.clearButton, View.VISIBLE);
        }
    }
}
