/*
 * On click, flips one evaluation item's isSelect flag and redraws the EvaluateAdapter. Other items
 * keep their flags, so several can be selected at once.
 */
package app.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.EvaluateInfoItem;

import java.util.Objects;

public final class ToggleEvaluateClickListener implements View.OnClickListener {
    public final EvaluateAdapter adapter;
    public final EvaluateInfoItem item;
    public ToggleEvaluateClickListener(EvaluateAdapter adapter, EvaluateInfoItem item) {
        this.adapter = adapter; this.item = item;
    }
    @Override
    public final void onClick(View v) {
        RecyclerView.Adapter adapter = this.adapter;
        EvaluateInfoItem item = this.item;
        // Throws a NullPointerException when no adapter was given, before the item's flag is
        // changed.
        Objects.requireNonNull(adapter);
        item.isSelect = !item.isSelect;
        adapter.notifyDataSetChanged();
    }
}
