package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import f.f.a.l.u.c0.d_2;
import f.f.a.l.w.c.a0;
import f.f.a.l.w.c.f_2;

import java.security.MessageDigest;

/**
 * Centre-crops the bitmap to the target size, then draws it with rounded corners.
 */
public class RoundedCornersTransform extends f_2 {
    /**
     * Static, so every instance shares the last radius set by any constructor.
     */
    public static float radius = 0f;

    public RoundedCornersTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap c(d_2 pool, Bitmap bitmap, int outWidth, int outHeight) {

        // result is sized from the cropped source, not the raw bitmap.
        Bitmap source = a0.b(pool, bitmap, outWidth, outHeight);
        Bitmap result = pool.e(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        // Pool reuse may yield nothing; a fresh bitmap is allocated then.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP keeps edge pixels where the rounded rect reaches the bitmap border.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void a(MessageDigest messageDigest) {

    }
}
