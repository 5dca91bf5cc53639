/*
 * Reserves a fixed gap under each item through a bottom offset and paints a filled bar into that
 * gap, spanning the list's width inside its padding. getItemOffsets and onDraw use the same
 * height, so the bar fills exactly the space the layout left.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of one colour and height below each item of a list.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    private DividerDecoration(@ColorInt int color, int heightPx) {
        paint.setColor(color);
        height = heightPx;
    }

    /**
     * The context argument is not used; only colour and height reach the decoration.
     */
    public static DividerDecoration create(Context c, @ColorInt int color, int heightPx) {
        return new DividerDecoration(color, heightPx);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge is offset, so the last item gets a gap beneath it as well.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starting below the bottom margin keeps the bar inside the reserved gap; e.g. bottom
            // 300, margin 8 and height 2 fill rows 308 to 310.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
