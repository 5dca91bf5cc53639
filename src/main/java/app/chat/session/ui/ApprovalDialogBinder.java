/*
 * Fills a confirmation dialog's view once it is created: the message line states the chosen audit
 * action, the cancel button only dismisses the fragment's current dialog, and the ok button
 * dismisses it and submits the audit through the fragment.
 */
package app.chat.session.ui;

import android.view.View;

import app.dialog.base.ViewCreatedListener;
import app.text.StringBuilderUtils;

/**
 * 审批弹窗绑定器
 */
public final class ApprovalDialogBinder implements ViewCreatedListener {
    public final AuditListFragment fragment;
    public final int status;
    public final int targetId;
    public final String reason;

    public ApprovalDialogBinder(
            AuditListFragment fragment,
            int status,
            int targetId,
            String reason
    ) {
        this.fragment = fragment;
        this.status = status;
        this.targetId = targetId;
        this.reason = reason;
    }

    @Override
    public final void onViewCreated(View view) {
        AuditListFragment fragment = this.fragment;
        int status = this.status;
        int targetId = this.targetId;
        String reason = this.reason;

        String text = "确定";
        // A status of 2 selects 通过; any other value, such as 3, selects 拒绝.
        String auditAction = (status == 2 ? "通过" : "拒绝");
        String targetTxt = "以上申请";

        StringBuilderUtils.setBuiltText(text,
                auditAction,
                targetTxt,
                view.findViewById(app.chat.R.id.delete_friend_msg_tv));

        // Both buttons act on fragment.currentDialog when pressed, so that field must hold this
        // dialog before either button is used.
        view.findViewById(app.chat.R.id.delete_friend_cancel_btn).setOnClickListener(new AuditDialogDismissListener(fragment));
        view.findViewById(app.chat.R.id.delete_friend_ok_btn).setOnClickListener(new DialogCancelListener(fragment, targetId, reason, status));
    }
}
