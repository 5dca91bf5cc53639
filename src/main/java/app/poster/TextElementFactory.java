/*
 * Creates measured text elements for posters and holds the activity whose resources the poster
 * builder reads, plus a PosterEngine created with it. createTextElement sizes each element with a
 * TextPaint and a StaticLayout and returns null if measuring throws.
 */
package app.poster;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import app.graphics.poster.PosterEngine;
import app.graphics.poster.element.TextElement;

public class TextElementFactory implements PosterContext {

    public PosterEngine engine;
    public Activity activity;

    public TextElementFactory(Activity activity) {
        this.activity = activity;
        engine = new PosterEngine();
    }

    public final TextElement createTextElement(String text, float textSize, int color, int left, int top, int maxWidth, boolean fakeBold) {
        if (null == text) {
            // Null text is treated as empty, so measuring still runs and gives width 0.
            text = "";
        }
        TextElement textElement = new TextElement(text, textSize, color, left, top, 0, maxWidth, true, fakeBold);
        boolean valid = true;
        try {
            Paint paint = new Paint();
            TextPaint textPaint = new TextPaint(paint);
            textPaint.setTextSize(textElement.textSize);
            textPaint.setFakeBoldText(textElement.fakeBold);
            textPaint.setAntiAlias(true);
            textPaint.setColor(textElement.color);

            // Width is the measured text width rounded up, e.g. 57.3 px becomes 58, and the layout
            // below gets exactly that width.
            textElement.width = (int) Math.ceil(textPaint.measureText(textElement.text));

            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            textElement.layout = new StaticLayout(textElement.text, textPaint, textElement.width, alignment, 1f, 0f, false);

            // Height is the total height of the laid-out lines.
            textElement.height = textElement.layout.getHeight();

            Log.d("TextElement", ">>>>" + textElement.height);
        } catch (Exception e) {
            valid = false;
        }
        // Any exception while measuring returns null, which makes PosterBitmapBuilder abandon the
        // whole poster.
        return valid ? textElement : null;
    }

}
