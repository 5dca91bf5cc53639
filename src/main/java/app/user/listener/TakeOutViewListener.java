/*
 * Callback run when a view is created for the take-out screen; it attaches a
 * TakeOutDismissListener to the put_success_cancel button inside that view.
 */
package app.user.listener;

import android.view.View;

import app.dialog.base.ViewCreatedListener;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.TakeOutActivity;

public final class TakeOutViewListener implements ViewCreatedListener {

    public final TakeOutActivity activity;

    @Override
    public final void onViewCreated(View view) {
        (view.findViewById(R.id.put_success_cancel)).setOnClickListener(new TakeOutDismissListener(this.activity));
    }

    public TakeOutViewListener(TakeOutActivity activity) {
        this.activity = activity;
    }
}
