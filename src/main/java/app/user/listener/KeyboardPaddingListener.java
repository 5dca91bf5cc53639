/*
 * Pads the bottom of a target view by the part of the screen height below the window's visible
 * frame, such as space taken by a soft keyboard, and removes the padding when that height is zero.
 */
package app.user.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final View targetView;

    public KeyboardPaddingListener(View view, View view2) {
        this.rootView = view;
        this.targetView = view2;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.rootView;
        View view2 = this.targetView;
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // For example, heightPixels 2340 and a visible frame ending at 1500 give 840 pixels of
        // bottom padding; setPadding also resets the left, top and right padding to 0.
        int i2 = view.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (i2 != 0) {
            if (view2.getPaddingBottom() != i2) {
                view2.setPadding(0, 0, 0, i2);
            }
        } else if (view2.getPaddingBottom() != 0) {
            view2.setPadding(0, 0, 0, 0);
        }
    }
}
