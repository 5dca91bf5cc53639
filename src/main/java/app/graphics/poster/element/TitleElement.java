/*
 * Renders a QR code into a fixed box on a poster. The constructor loads the optional logo and
 * encodes content with ZXing into a BitMatrix sized to the box. draw paints that matrix as one
 * canvas pixel per matrix bit on a white background, then puts the logo centred on top. When
 * content is null, the box is empty or encoding throws, matrix stays null, isValid reports false
 * and draw refuses to paint.
 */
package app.graphics.poster.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

import app.graphics.poster.PosterElement;

/**
 * The poster's QR code: content encoded into the box, with the optional logo in its middle. title
 * names the code and is not drawn.
 */
public class TitleElement extends PosterElement {
    public String title;
    public String content;
    public Bitmap logo;
    public BitMatrix matrix;
    public Paint paint;

    public TitleElement(String title, String content, Object logo, boolean antiAlias, int left, int top, int width, int height) {
        super(left, top, width, height);
        this.title = title;
        this.content = content;
        // The logo goes through the same loader as ImageElement, so a Bitmap, a resource id or a
        // file path is accepted, and anything else leaves logo null.
        this.logo = ImageElement.loadBitmap(logo);
        paint = new Paint();
        paint.setAntiAlias(antiAlias);
        // Returning early leaves matrix null, which isValid and draw treat as a code that could
        // not be made.
        if (content == null || width <= 0 || height <= 0) {
            return;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Margin 0 asks for no quiet-zone border, so the modules run to the edges of the box.
        hints.put(EncodeHintType.MARGIN, 0);
        // The highest error correction keeps the code readable under a logo.
        if (this.logo != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        try {
            // QRCodeWriter scales the code to at least the requested width and height, and draw
            // maps each matrix bit to one pixel offset from the box corner.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * False when the content could not be encoded.
     */
    public boolean isValid() {
        return matrix != null;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (matrix == null) {
            return false;
        }
        paint.setColor(Color.WHITE);
        // The white background goes down first, so unset bits show as light cells whatever the
        // poster colour underneath.
        canvas.drawRect(left, top, left + width, top + height, paint);
        paint.setColor(Color.BLACK);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    // Each set bit becomes a 1x1 rectangle, so a 200x200 box can mean up to 40,000
                    // drawRect calls.
                    canvas.drawRect(left + x, top + y, left + x + 1, top + y + 1, paint);
                }
            }
        }
        // The logo covers the middle fifth of the code.
        if (logo != null) {
            // For example, a 200x150 box gives logoSize 30, logoLeft left+85 and logoTop top+60.
            int logoSize = Math.min(width, height) / 5;
            int logoLeft = left + (width - logoSize) / 2;
            int logoTop = top + (height - logoSize) / 2;
            canvas.drawBitmap(logo, null, new Rect(logoLeft, logoTop, logoLeft + logoSize, logoTop + logoSize), paint);
        }
        return true;
    }
}
