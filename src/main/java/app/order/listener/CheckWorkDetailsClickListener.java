/*
 * Opens the image detail screen for the selected check-in entry. It passes the user's name, the
 * selected date formatted by AppUtils.formatDay, the user id and the entry id as intent extras.
 */
package app.order.listener;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.jaltedor.zhongzhilian.q.ui.order.CheckWorkDetailsActivity;
import com.jaltedor.zhongzhilian.q.ui.order.CheckWorkDetailsImageActivity;

public final class CheckWorkDetailsClickListener implements View.OnClickListener {
    public final CheckWorkDetailsActivity activity;

    @Override
    public final void onClick(View view) {

        // Without a selected checkItem, the click does nothing.
        if(activity.checkItem != null) {
            String username = activity.checkItem.username;
            String date = AppUtils.formatDay(activity.selectedDate);
            String userId = activity.checkItem.user_id;
            // The extra "workId" carries the entry's id field, not the user id.
            String workId = activity.checkItem.id;
            Intent intent = new Intent(activity, CheckWorkDetailsImageActivity.class);
            intent.putExtra("name", username);
            intent.putExtra("date", date);
            intent.putExtra("userId", userId);
            intent.putExtra("workId", workId);
            activity.startActivity(intent);
        }
    }

    public CheckWorkDetailsClickListener(CheckWorkDetailsActivity activity) {

        this.activity = activity;
    }
}
