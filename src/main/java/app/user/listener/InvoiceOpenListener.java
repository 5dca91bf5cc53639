/*
 * Click handler on the user settings screen that opens the invoice screen with a plain explicit
 * intent; it carries no extras and is not started for a result.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.InvoiceActivity;
import com.jaltedor.zhongzhilian.q.ui.user.UserInfoSetActivity;

import java.util.Objects;

public final class InvoiceOpenListener implements View.OnClickListener {

    public final UserInfoSetActivity activity;

    public InvoiceOpenListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UserInfoSetActivity target = activity;
        Objects.requireNonNull(target);
        target.startActivity(new Intent(target, InvoiceActivity.class));
    }
}
