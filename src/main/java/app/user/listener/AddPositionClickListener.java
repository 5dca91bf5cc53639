/*
 * Click handler for the add-worker screen that opens the add-position screen, but only while no
 * position with a non-empty name has been chosen.
 */
package app.user.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddPositionActivity;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

public final class AddPositionClickListener implements View.OnClickListener {

    public final MyStructureAddWorkerActivity activity;

    public AddPositionClickListener(MyStructureAddWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyStructureAddWorkerActivity target = activity;
        // A chosen position with a name makes the click do nothing; a null item or an empty name
        // both fall through and open the add-position screen.
        if (target.positionItem != null && !TextUtils.isEmpty(target.positionItem.name)) {
            return;
        }

        target.startActivity(new Intent(target, MyStructureAddPositionActivity.class));
    }
}
