/*
 * Tints the wait dialog's progress spinner with the app text colour once its view is created; the
 * shared INSTANCE keeps no state.
 */
package app.dialog;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.app.baselib.R;

import app.dialog.base.ViewCreatedListener;
import app.util.AppUtils;

/**
 * Progress tint initializer
 */
public final class ProgressTintInitializer implements ViewCreatedListener {
    public static final ProgressTintInitializer INSTANCE = new ProgressTintInitializer();

    @Override
    public final void onViewCreated(View view) {
        final ContentLoadingProgressBar progressBar = view.findViewById(R.id.wait_pb);
        int color = AppUtils.getResources().getColor(R.color.text_color);
        // MULTIPLY blends the colour with the drawable's own pixels, so transparent areas stay
        // transparent.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
