/*
 * Sets up the year dialog's list with a vertical linear layout and the given adapter, then hands
 * the view to an optional further listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.R;

import app.dialog.base.ViewCreatedListener;

/**
 * Year picker initializer
 */
public final class YearPickerInitializer implements ViewCreatedListener {
    public final Context context;
    public final RecyclerView.Adapter adapter;
    public final ViewCreatedListener delegate;

    public YearPickerInitializer(Context context, RecyclerView.Adapter adapter, ViewCreatedListener delegate) {
        this.context = context;
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    public final void onViewCreated(View view) {
        final RecyclerView recyclerView = view.findViewById(R.id.year_dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the further listener sees a list that is already
        // set up.
        if (delegate != null) delegate.onViewCreated(view);
    }
}
