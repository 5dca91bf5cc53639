/*
 * Draws a stroked rectangle on a poster canvas in a colour that is resolved once, when the element
 * is built, from a resource id through the application context.
 */
package app.graphics.poster.element;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.app.baselib.BaseApp;

import app.graphics.poster.PosterElement;

/**
 * A rectangle outline in the given colour resource; paint may be replaced to change the stroke.
 */
public class BorderElement extends PosterElement {
    public final int colorRes;
    public Paint paint;

    public BorderElement(int colorRes, int left, int top, int width, int height) {
        super(left, top, width, height);
        this.colorRes = colorRes;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The colour is looked up here, so BaseApp.appContext must already be set when a border is
        // built.
        paint.setColor(ContextCompat.getColor(BaseApp.appContext, colorRes));
    }

    @Override
    public boolean draw(Canvas canvas) {
        // The right and bottom edges are left+width and top+height; for example, left 10 and width
        // 100 span 10 to 110, and the STROKE line is drawn along those edges.
        canvas.drawRect(left, top, left + width, top + height, paint);
        return true;
    }
}
