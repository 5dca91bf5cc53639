/*
 * Turns one WorkDetailsOrderDataItem row of a CheckWorkListAdapter into a CheckList and opens
 * CheckWorkDetailsActivity with it under the "item" extra. Most fields come from the row, but the
 * title comes from the adapter's header and fromOrder is set to true.
 */
package app.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.CheckList;
import com.app.baselib.bean.WorkDetailsOrderDataItem;
import com.jaltedor.zhongzhilian.q.ui.order.CheckWorkDetailsActivity;

import java.util.Objects;

public final class CheckListClickListener implements View.OnClickListener {
    public final CheckWorkListAdapter owner;
    public final WorkDetailsOrderDataItem item;

    public CheckListClickListener(CheckWorkListAdapter owner, WorkDetailsOrderDataItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before anything is built if the listener was created without
        // an adapter.
        Objects.requireNonNull(owner);
        CheckList checkList = new CheckList();
        checkList.id = item.id;
        checkList.user_id = item.user_id;
        checkList.username = item.username;
        checkList.nickname = item.nickname;
        checkList.realname = item.realname;
        checkList.title = owner.header;
        checkList.starttime = item.starttime;
        checkList.avatar_image = item.avatar_image;
        checkList.order_id = item.order_id;
        checkList.worktype_id = item.worktype_id;
        // This is always set to true here and is never taken from the row.
        checkList.fromOrder = true;
        Context context = owner.context;
        Intent intent = new Intent(context, CheckWorkDetailsActivity.class);
        // The putExtra call only compiles if CheckList is Serializable or Parcelable.
        intent.putExtra("item", checkList);
        context.startActivity(intent);
    }
}
