package app.order.adapter;

import android.view.View;

import java.util.Objects;

public final class NullCheckClickListener implements View.OnClickListener {
    public final WorkTypeAdapter4 adapter;

    @Override
    public final void onClick(View it) {
        WorkTypeAdapter4 adapter = this.adapter;
        Objects.requireNonNull(adapter);
    }

    public NullCheckClickListener(WorkTypeAdapter4 adapter) {
        this.adapter = adapter;
    }
}
