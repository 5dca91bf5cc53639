/*
 * Binds the shared confirm-dialog layout for workhours-tab items whose type is neither 10 nor 5.
 * The text reads pass for status 2 and refuse for any other status. Cancel closes the fragment's
 * currentDialog through DialogDismissListener. OK goes to ConfirmActionClickListener, which closes
 * the dialog and then calls submitAudit with the captured type, ids and status and an empty
 * remark.
 */
package app.chat.session.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class AuditConfirmDialogBinder implements ViewCreatedListener {
    public final AuditListFragment fragment;
    public final int status;
    public final int type;
    public final String ids;

    public AuditConfirmDialogBinder(AuditListFragment fragment, int status, int type, String ids) {
        this.fragment = fragment;
        this.status = status;
        this.type = type;
        this.ids = ids;
    }

    @Override
    public final void onViewCreated(View view) {
        ((AppCompatTextView) view.findViewById(R.id.delete_friend_msg_tv)).setText("确定" + (status == 2 ? "通过" : "拒绝") + "以上申请");
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new DialogDismissListener(fragment));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new ConfirmActionClickListener(fragment, type, ids, status));
    }
}
