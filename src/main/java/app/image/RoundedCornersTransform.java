/*
 * Glide transformation that center-crops the image to the target size, then draws it as a rounded
 * rectangle using the given corner radius.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Corner radius for this instance, set by the constructor.
     */
    public float radius = 0f;

    public RoundedCornersTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        // Cropping first makes the output exactly outWidth by outHeight, so the rounded rectangle
        // covers the whole image.
        Bitmap source = TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);
        // Reuses a pooled bitmap of the same size when one exists, otherwise allocates one.
        // ARGB_8888 keeps an alpha channel for the area outside the corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the shape. For example, a radius of 8 rounds
        // each corner with an 8px arc.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
