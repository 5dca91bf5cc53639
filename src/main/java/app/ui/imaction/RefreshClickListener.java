/*
 * Passes a tap to the activity's markAsRead with null and true, holding the activity reference for
 * that call.
 */
package app.ui.imaction;

import android.view.View;

import com.jaltedor.zhongzhilian.q.im.OrderedMsgListActivity;

public final class RefreshClickListener implements View.OnClickListener {


    public final OrderedMsgListActivity activity;

    public RefreshClickListener(OrderedMsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.markAsRead(null, true);
    }
}
