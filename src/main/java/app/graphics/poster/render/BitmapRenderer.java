package app.graphics.poster.render;

import android.graphics.Bitmap;

/**
 * Work of one poster render: render runs off the main thread, deliverBitmap on it with the result
 * (null when rendering failed).
 */
public interface BitmapRenderer {
    Bitmap render();

    /**
     * Not called at all when the screen is finishing when the render ends.
     */
    void deliverBitmap(Bitmap bitmap);
}
