/*
 * Opens the about screen from the settings screen. Each click starts AboutActivity, and the held
 * SetActivity serves as both the launching context and the intent's source.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.AboutActivity;
import com.jaltedor.zhongzhilian.q.ui.user.SetActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final SetActivity activity;

    public AboutClickListener(SetActivity setActivity) {
        this.activity = setActivity;
    }

    @Override
    public final void onClick(View view) {
        SetActivity setActivity = this.activity;
        setActivity.startActivity(new Intent(setActivity, AboutActivity.class));
    }
}
