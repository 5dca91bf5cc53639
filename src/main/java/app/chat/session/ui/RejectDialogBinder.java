/*
 * Binds the shared confirm-dialog layout for all-tab items whose type is neither 10 nor 5. The
 * message reads pass for status 2 and refuse for any other status. Cancel gets an
 * AuditDialogDismissListener and OK gets a ReplyConfirmListener, both built from the same
 * fragment, type, ids and status.
 */
package app.chat.session.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.base.ViewCreatedListener;
import com.jaltedor.zhongzhilian.q.R;

public final class RejectDialogBinder implements ViewCreatedListener {
    public final AuditListFragment fragment;
    public final int status;
    public final int type;
    public final String ids;

    public RejectDialogBinder(AuditListFragment fragment, int status, int type, String ids) {
        this.fragment = fragment;
        this.status = status;
        this.type = type;
        this.ids = ids;
    }

    @Override
    public final void onViewCreated(View view) {
        ((AppCompatTextView) view.findViewById(R.id.delete_friend_msg_tv)).setText("确定" + (status == 2 ? "通过" : "拒绝") + "以上申请");
        view.findViewById(R.id.delete_friend_cancel_btn).setOnClickListener(new AuditDialogDismissListener(fragment));
        view.findViewById(R.id.delete_friend_ok_btn).setOnClickListener(new ReplyConfirmListener(fragment, type, ids, status));
    }
}
