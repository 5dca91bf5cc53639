/*
 * Click handler on the about screen that opens WebActivity, passing the constant 4 as its second
 * argument.
 */
package app.user.listener;

import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.WebActivity;
import com.jaltedor.zhongzhilian.q.ui.user.AboutActivity;

public final class AboutWebClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    @Override
    public final void onClick(View view) {
        WebActivity.launch(this.activity, 4);
    }

    public AboutWebClickListener(AboutActivity activity) {
        this.activity = activity;
    }
}
