/*
 * Binds the shared confirm-dialog layout once its view exists. The message asks to confirm passing
 * the listed applications when status is 2 and refusing them otherwise. The cancel button gets a
 * DialogCloseListener and the OK button gets a DialogConfirmListener built from the same fragment,
 * type, ids and status. handleAudit uses this binder for passes on tabs other than all and
 * workhours.
 */
package app.chat.session.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class ApproveDialogBinder implements ViewCreatedListener {
    public final AuditListFragment fragment;
    public final int status;
    public final int type;
    public final String ids;

    public ApproveDialogBinder(AuditListFragment fragment, int status, int type, String ids) {
        this.fragment = fragment;
        this.status = status;
        this.type = type;
        this.ids = ids;
    }

    @Override
    public final void onViewCreated(View view) {
        ((AppCompatTextView) view.findViewById(R.id.delete_friend_msg_tv)).setText("确定" + (status == 2 ? "通过" : "拒绝") + "以上申请");
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new DialogCloseListener(fragment));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new DialogConfirmListener(fragment, type, ids, status));
    }
}
