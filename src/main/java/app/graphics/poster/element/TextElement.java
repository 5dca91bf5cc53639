package app.graphics.poster.element;

import android.graphics.Canvas;
import android.text.StaticLayout;

import app.graphics.poster.PosterElement;

/**
 * Text drawn from a StaticLayout; TextElementFactory measures it and fills width, height and
 * layout.
 */
public class TextElement extends PosterElement {
    public String text;
    public float textSize;
    public int color;
    public boolean fakeBold;
    public StaticLayout layout;

    /**
     * maxLines, maxWidth and antiAlias are taken for the layout, which TextElementFactory builds
     * single-line, as wide as the text and anti-aliased.
     */
    public TextElement(String text, float textSize, int color, int left, int top, int maxLines, int maxWidth, boolean antiAlias, boolean fakeBold) {
        // Width and height stay 0 until TextElementFactory fills them together with layout.
        super(left, top, 0, 0);
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.fakeBold = fakeBold;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // An element that was never measured has nothing to draw.
        if (layout == null) {
            return false;
        }
        canvas.save();
        // StaticLayout draws at the origin, so the canvas is moved to left/top. The restore keeps
        // later elements from being shifted.
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
        return true;
    }
}
