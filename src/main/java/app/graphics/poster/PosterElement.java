package app.graphics.poster;

import android.graphics.Canvas;

/**
 * One piece of a poster, placed by its left/top corner and size in poster pixels.
 */
public abstract class PosterElement {
    /**
     * Coordinates are absolute on the poster canvas; each element offsets or translates by
     * left/top itself.
     */
    public int left;
    public int top;
    public int width;
    public int height;

    /**
     * Subclasses may change width and height after this, as ImageElement does to keep aspect.
     */
    public PosterElement(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * Paints the element; false means it could not be drawn and the poster is dropped.
     */
    public abstract boolean draw(Canvas canvas);
}
