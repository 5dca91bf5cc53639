package app.graphics.poster.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.app.baselib.BaseApp;

import app.graphics.poster.PosterElement;

/**
 * A picture from a resource id, a Bitmap or a file path. Scale mode 2 stretches it over the whole
 * box; any other mode keeps its aspect at the given width, which changes height.
 */
public class ImageElement extends PosterElement {
    public static final int SCALE_FILL = 2;

    public Bitmap bitmap;
    public Paint paint;
    public boolean circle;

    public ImageElement(Object image, boolean antiAlias, int left, int top, int width, int height, int scaleMode, boolean circle) {
        super(left, top, width, height);
        this.circle = circle;
        bitmap = loadBitmap(image);
        paint = new Paint();
        paint.setAntiAlias(antiAlias);
        paint.setFilterBitmap(true);
        // Mode 2, or a missing or zero-width bitmap, keeps the given height unchanged.
        if (bitmap != null && scaleMode != SCALE_FILL && bitmap.getWidth() > 0) {
            // Example: width 300 with a 600×400 bitmap gives height 200. Integer division
            // truncates any fraction.
            this.height = width * bitmap.getHeight() / bitmap.getWidth();
        }
    }

    /**
     * Decodes the image, or returns null when it is of another type or cannot be read.
     */
    public static Bitmap loadBitmap(Object image) {
        if (image instanceof Bitmap) {
            return (Bitmap) image;
        }
        if (image instanceof Integer) {
            // decodeResource and decodeFile return null for data they cannot decode; draw then
            // returns false.
            return BitmapFactory.decodeResource(BaseApp.appContext.getResources(), (Integer) image);
        }
        if (image instanceof String) {
            return BitmapFactory.decodeFile((String) image);
        }
        return null;
    }

    /**
     * Only width is checked, so a zero height still counts as valid.
     */
    public boolean isValid() {
        return bitmap != null && width > 0;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (bitmap == null) {
            return false;
        }
        // save/restore keeps the circle clip from affecting elements drawn after this one.
        canvas.save();
        // A circle image is clipped to the circle inside its box.
        if (circle) {
            Path path = new Path();
            // The radius is half the shorter side, so a non-square box gets a centred circle over
            // a stretched bitmap.
            path.addCircle(left + width / 2f, top + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(path);
        }
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + width, top + height), paint);
        canvas.restore();
        return true;
    }
}
