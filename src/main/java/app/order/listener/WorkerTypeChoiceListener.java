/*
 * Handles a tap on a work-type tab in WorkerTypeChoiceActivity. The tapped position becomes the
 * adapter's selected index and the tabs redraw. The sub list is then scrolled to the position that
 * getRightPosition returns for that type's id.
 */
package app.order.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baselib.bean.WorkType;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeChoiceActivity;

import app.order.adapter.WorkTypeTabAdapter;

public final class WorkerTypeChoiceListener
  implements WorkTypeTabAdapter.OnWorkTypeClickListener {
    public final WorkerTypeChoiceActivity activity;

    public WorkerTypeChoiceListener(WorkerTypeChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(WorkType type, int position) {
        WorkerTypeChoiceActivity wa = this.activity;
        WorkTypeTabAdapter wttad = wa.workTypeAdapter;
        wttad.selectedIndex = position;
        wttad.notifyDataSetChanged();
        // hasLoaded is set to true here and back to false only when the scroll below runs. It
        // stays true when the position is out of range or no layout manager exists.
        wa.hasLoaded = true;
        // Guards the workTypes lookup; with 5 tabs, only positions 0 to 4 pass.
        if (position <= wa.workTypeAdapter.getItemCount() - 1) {
            LinearLayoutManager layoutManager = wa.subLayoutManager;
            if (layoutManager != null) {
                int index2 = wa.getRightPosition(wa.workTypeAdapter.workTypes.get(position).id);
                // Offset 0 puts the target row at the top edge of the list.
                layoutManager.scrollToPositionWithOffset(index2, 0);
                wa.hasLoaded = false;
            }
        }
    }
}
