package lib.app.main.module.view;

import android.view.View;

import com.app.baselib.bean.WorkerTreatment;
import com.jaltedor.zhongzhilian.q.view.OrderExtraEdit;

/**
 * Toggles whether lodging is provided, then redraws the check state and the subsidy total.
 */
public final class LiveCheckClickListener implements View.OnClickListener {
    public final OrderExtraEdit view;
    public final WorkerTreatment treatment;

    public LiveCheckClickListener(OrderExtraEdit view, WorkerTreatment treatment) {
        this.view = view;
        this.treatment = treatment;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped first, so the redraw and the subsidy both see the new value.
        treatment.isLive = !treatment.isLive;
        view.refreshCheckState();
        // The total is computed again after each toggle, as for meals.
        OrderExtraEdit.refreshSubsidy(view);
    }
}
