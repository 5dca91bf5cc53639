/*
 * Binds the confirm dialog on ResumeActivity for either accepting or rejecting. The agree flag
 * picks one of two fixed titles and is passed on to the ResumeActionDialogListener on the confirm
 * area. The close area gets a ResumeDismissListener.
 */
package app.order.listener;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

import app.dialog.base.ViewCreatedListener;

public final class ResumeConfirmDialogBinder
  implements ViewCreatedListener {
    public final ResumeActivity activity;
    public final boolean agree;

    public ResumeConfirmDialogBinder(ResumeActivity ra, boolean agree) {
        this.activity = ra;
        this.agree = agree;
    }

    @Override
    public final void onViewCreated(android.view.View dialogView) {
        ResumeActivity ctx = this.activity;
        boolean how = this.agree;
        AppCompatTextView title = dialogView.findViewById(R.id.layout_info_title);
        // true selects the accept title and false the reject title. The same flag goes to the
        // confirm listener, so the title and the action taken always match.
        if (how) {
            title.setText("\u786e\u8ba4\u6388\u5355?");
        } else {
            title.setText("\u786e\u8ba4\u62d2\u7edd\u6388\u5355?");
        }
        dialogView.findViewById(R.id.layout_info_close).setOnClickListener(new ResumeDismissListener(ctx));
        dialogView.findViewById(R.id.layout_info_confirm).setOnClickListener(new ResumeActionDialogListener(ctx, how));
    }
}
