/*
 * Opens ResumeActivity for a MessageCheckList entry, passing the context of the
 * MessageCheckAdapter owner and the message's id.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.MessageCheckList;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeClickListener implements View.OnClickListener {
    public final MessageCheckAdapter owner;
    public final MessageCheckList message;

    public ResumeClickListener(MessageCheckAdapter owner, MessageCheckList message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The context and the id are both read when the click arrives, not when the listener is
        // built.
        ResumeActivity.start(owner.context, message.id);
    }
}
