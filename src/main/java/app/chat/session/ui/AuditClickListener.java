/*
 * Submits an audit when any view other than the reason spinner is clicked, sending an empty remedy
 * time for items of type 10 and a time string built from fragment state for all others, then hides
 * the activity's bottom bar on every click.
 */
package app.chat.session.ui;

import android.view.View;

import com.app.baselib.bean.MessageCheckList;
import com.jaltedor.zhongzhilian.q.ui.order.MessageAuditingActivity;

/**
 * 审核提交点击监听
 */
public final class AuditClickListener implements View.OnClickListener {
    /**
     * Only the item's type is read here; it decides which remedy time is sent.
     */
    public final AuditListFragment fragment;
    public  final MessageCheckList checkItem;
    public final int type;
    public final String content;
    public final int userId;
    public final MessageAuditingActivity activity;

    public AuditClickListener(
            AuditListFragment fragment,
            MessageCheckList checkItem,
            int type, String content, int userId,
            MessageAuditingActivity activity
    ) {
        this.fragment = fragment;
        this.checkItem = checkItem;
        this.type = type;
        this.content = content;
        this.userId = userId;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        AuditListFragment fragment = this.fragment;

        MessageCheckList item = this.checkItem;
        int type = this.type;
        String content = this.content;
        int userId = this.userId;
        MessageAuditingActivity activity = this.activity;

        int viewId = v.getId();
        int checkId = app.chat.R.id.reasonSpinner;

        // Clicks on the reason spinner skip submission but still reach the bottom-bar step below.
        if (viewId != checkId) {
            if (item.type == 10) {
                fragment.submitAudit(type, content, userId, "");
            } else {
                // Built from three fragment fields at click time, not at construction time; if
                // they print as d, 5 and 2 the result is "d 5:2".
                String remedyTime = fragment.remedyDate + " " + fragment.lastId +
                        ":" + fragment.lastStatus;
                fragment.submitAudit(type, content, userId, remedyTime);
            }
        }

        // 即使上面的逻辑没有执行，也确保底部工具栏被隐藏
        if (activity.bottomBar != null) {
            activity.bottomBar.setVisibility(View.GONE);
        }
    }

}
