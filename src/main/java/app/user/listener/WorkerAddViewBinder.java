/*
 * Fills in a dialog's view for the add-worker screen once it is created. The title text is set
 * from the info_change_successfully string, and the close button gets a WorkerAddClickListener
 * built with the activity.
 */
package app.user.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureAddWorkerActivity;

import app.dialog.base.ViewCreatedListener;

public final class WorkerAddViewBinder implements ViewCreatedListener {
    public final MyStructureAddWorkerActivity activity;

    public WorkerAddViewBinder(MyStructureAddWorkerActivity myStructureAddWorkerActivity) {
        this.activity = myStructureAddWorkerActivity;
    }

    @Override
    public final void onViewCreated(View view) {
        MyStructureAddWorkerActivity myStructureAddWorkerActivity = this.activity;
        ((AppCompatTextView) view.findViewById(R.id.title)).setText(R.string.info_change_successfully);
        view.findViewById(R.id.close).setOnClickListener(new WorkerAddClickListener(myStructureAddWorkerActivity));
    }
}
