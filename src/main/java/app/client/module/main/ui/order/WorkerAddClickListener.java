/*
 * Collects the picker's choices on confirm by walking every work type in the left adapter and each
 * of its sub types. Each sub type with an orderInfo becomes a KeHuBean carrying its title, parent
 * id, own id and the price from the right adapter. The list is returned as the activity's result,
 * and the activity then closes.
 */
package app.client.module.main.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.jaltedor.zhongzhilian.q.data.KeHuBean;
import com.jaltedor.zhongzhilian.q.ui.order.GzSelectActivity;

import java.util.ArrayList;

/**
 * Confirm: returns every checked sub type with the hourly price typed for it, in the "list"
 * extra, and closes the picker.
 */
public final class WorkerAddClickListener implements View.OnClickListener {
    public final GzSelectActivity activity;

    public WorkerAddClickListener(GzSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<KeHuBean> list = new ArrayList<>();
        if (activity.leftAdapter.workTypes != null) {
            for (WorkType type : activity.leftAdapter.workTypes) {
                // A type without sub types adds nothing, and skipping it keeps the inner loop from
                // failing on null.
                if (type.next_list == null) {
                    continue;
                }
                for (WorkTypeItem item : type.next_list) {
                    // A checked row is one with an orderInfo.
                    if (item.orderInfo != null) {
                        KeHuBean bean = new KeHuBean();
                        bean.name = item.title;
                        bean.workType = item.pid;
                        bean.workTypeChild = item.id;
                        bean.houMoney = activity.rightAdapter.getRemark(item);
                        list.add(bean);
                    }
                }
            }
        }
        // The list is returned with RESULT_OK even when empty, so the caller gets an empty
        // selection rather than a cancel.
        activity.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
        activity.finish();
    }
}
