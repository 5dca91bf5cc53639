/*
 * On click, flips one reduce reason's isSelect flag and redraws the list. ReduceReasonManager is
 * used as a RecyclerView.Adapter here. Other reasons keep their flags, so the choice is
 * multi-select.
 */
package app.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.ReduceDetailReason;

import java.util.Objects;

public final class ToggleReduceReasonClickListener implements View.OnClickListener {
    public final ReduceReasonManager adapter;
    public final ReduceDetailReason reason;
    public ToggleReduceReasonClickListener(ReduceReasonManager adapter, ReduceDetailReason reason) {
        this.adapter = adapter; this.reason = reason;
    }
    @Override
    public final void onClick(View v) {
        RecyclerView.Adapter adapter = this.adapter;
        ReduceDetailReason reason = this.reason;
        // Throws a NullPointerException when no adapter was given, before the reason's flag is
        // touched.
        Objects.requireNonNull(adapter);
        reason.isSelect = !reason.isSelect;
        adapter.notifyDataSetChanged();
    }
}
