/*
 * Wires the share dialog's buttons once its view is created: the top area and back button close
 * it, and the two options share the activity's url with type 1 or 0.
 */
package app.invite.task;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.ShareActivity;

import java.util.Objects;

public final class ShareDialogBinder implements ViewCreatedListener {
    public final ShareActivity activity;
@Override
    public final void onViewCreated(View v) {
        ShareActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The top view and the back button both only dismiss the fragment held in shareHelper.
        v.findViewById(R.id.top).setOnClickListener(new ShareDialogCloseListener(activity));
        v.findViewById(R.id.one).setOnClickListener(new ShareOptionOneListener(activity));
        // Button two uses the option that passes type 0, and button one the option that passes
        // type 1.
        v.findViewById(R.id.two).setOnClickListener(new ShareOptionZeroListener(activity));

        v.findViewById(R.id.back).setOnClickListener(new ShareCancelListener(activity));
    }

    public ShareDialogBinder(ShareActivity a) {
        this.activity = a;
}


}
