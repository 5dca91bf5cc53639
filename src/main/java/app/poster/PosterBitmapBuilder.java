/*
 * Builds a poster bitmap from a PosterItem: a full-size image, then a bordered box near the lower
 * right holding a title square with a subtitle and description row beneath it. Positions come from
 * PosterConstants and text elements from TextElementFactory; elements are drawn in list order over
 * a blue fill. A missing image, invalid title or failed text element yields null instead of a
 * bitmap. deliverBitmap forwards a bitmap to the wrapped renderer.
 */
package app.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.common.OrderUtils;
import app.graphics.poster.PosterElement;
import app.graphics.poster.element.BorderElement;
import app.graphics.poster.element.ImageElement;
import app.graphics.poster.element.TextElement;
import app.graphics.poster.element.TitleElement;
import app.graphics.poster.render.BitmapRenderer;

import java.util.ArrayList;
import java.util.Objects;
import com.app.baselib.BaseApp;
import com.jaltedor.zhongzhilian.q.R;

public class PosterBitmapBuilder implements BitmapRenderer {

    /**
     * Supplies the activity resources and text measurement; render requires it non-null.
     */
    public final TextElementFactory textFactory2;
    public final BitmapRenderer renderer;
    public final PosterItem item;

    public PosterBitmapBuilder(TextElementFactory textFactory2, PosterItem item, BitmapRenderer renderer) {
        this.textFactory2 = textFactory2;
        this.item = item;
        this.renderer = renderer;
    }

  @Override
  public Bitmap render() {
    Objects.requireNonNull(this.textFactory2);
    final int width = PosterConstants.screenWidth;
    final int height = PosterConstants.screenHeight;
    int borderWidth = PosterConstants.itemHeight;
    // The box is itemHeight wide and sits paddingMedium in from the right edge, e.g. width 1080,
    // padding 33 and itemHeight 330 give borderLeft 717.
    int borderLeft = width - PosterConstants.paddingMedium - borderWidth;
    int borderHeight = PosterConstants.bannerHeight;
    int qrSize = PosterConstants.itemWidth;
    // Centers the title square in the box: with itemWidth 261 the gap is (330-261)/2 = 34, so
    // qrLeft is 751.
    int qrLeft = (borderWidth - qrSize) / 2 + borderLeft;
    float subtitleSize = PosterConstants.textSizeLarge;
    int subtitleLeft = OrderUtils.dpToPx(11.0F) + borderLeft;
    float descSize = PosterConstants.textSizeSmall;
    OrderUtils.dpToPx(50.0F);
    TextElementFactory textFactory = this.textFactory2;
    PosterItem item = this.item;
    Objects.requireNonNull(textFactory);
    Bitmap bitmap = null;
    ArrayList<PosterElement> elements;
    // The labelled block lets a failed text element break out with elements null, going straight
    // to the draw check.
    build:
    {
      if (item != null) {
        Object image = item.image;
        int borderTop;
        ImageElement imageElement;
        if (image == null) {
          borderTop = 0;
          imageElement = null;
        } else {
          borderTop = 0;
          // The image spans the whole poster from the origin; an invalid or zero-height image ends
          // the build with no elements.
          imageElement = new ImageElement(image, true, 0, 0, width, height, 2, false);
          if (!imageElement.isValid() || imageElement.height <= 0) {
            imageElement = null;
          }
        }
        if (imageElement != null) {
          int qrTop;
          int subtitleTop;
          int descTop;
          if (imageElement.height <= 0) {
            qrTop = 0;
            subtitleTop = 0;
            descTop = 0;
          } else {
            // The box bottom sits paddingSmall above the poster bottom; the title starts 7dp
            // inside its top, and subtitle and description share one top 5dp below the title
            // square.
            borderTop = height - borderHeight - PosterConstants.paddingSmall;
            qrTop = OrderUtils.dpToPx(7.0F) + borderTop;
            subtitleTop = OrderUtils.dpToPx(5.0F) + (qrTop + qrSize);
            descTop = subtitleTop;
          }
          String title = item.title;
          // A null or empty title becomes two spaces, so the title element still gets text.
          String content = TextUtils.isEmpty(title) ? "  " : title;
          BitmapFactory.decodeResource(textFactory.activity.getResources(), R.drawable.poster_bg);
          TitleElement titleElement = new TitleElement("", content, null, true, qrLeft, qrTop, qrSize, qrSize);
          if (!titleElement.isValid()) {
            titleElement = null;
          }
          if (titleElement != null) {
            BorderElement border = new BorderElement(R.color.poster_border, borderLeft, borderTop, borderWidth, borderHeight);
            (border.paint = new Paint()).setAntiAlias(true);
            border.paint.setStyle(Paint.Style.STROKE);
            border.paint.setStrokeWidth(OrderUtils.dpToPx(0.6F));
            border.paint.setColor(ContextCompat.getColor(BaseApp.appContext, R.color.poster_border));
            String subtitle = item.subtitle;
            TextElement subtitleElement;
            if (!TextUtils.isEmpty(subtitle)) {
              subtitleElement = textFactory.createTextElement(subtitle, subtitleSize, -13421773, subtitleLeft, subtitleTop, 0, true);
              if (subtitleElement == null) {
                elements = null;
                break build;
              }
            } else {
              subtitleElement = null;
            }
            String description = item.description;
            // the description follows the subtitle on the same line
            int subtitleRight = subtitleLeft + (subtitleElement == null ? 0 : subtitleElement.width);
            // Without a subtitle the description starts 1dp right of subtitleLeft; otherwise 1dp
            // past the subtitle's measured width.
            int descLeft = OrderUtils.dpToPx(1.0F) + subtitleRight;
            TextElement descElement;
            if (!TextUtils.isEmpty(description)) {
              descElement = textFactory.createTextElement(description, descSize, -16341512, descLeft, descTop, 0, false);
              if (descElement == null) {
                elements = null;
                break build;
              }
            } else {
              descElement = null;
            }
            // List order is draw order: image first, then border, title, subtitle and description;
            // absent texts stay as null entries.
            elements = new ArrayList<>();
            elements.add(imageElement);
            elements.add(border);
            elements.add(titleElement);
            elements.add(subtitleElement);
            elements.add(descElement);
          } else {
            elements = null;
          }
        } else {
          elements = null;
        }
      } else {
        elements = null;
      }
    }

    //draw
    Objects.requireNonNull(this.textFactory2);
    // Zero size or no elements returns null, since bitmap is never assigned.
    if (width <= 0 || height <= 0 || elements == null || elements.isEmpty()) {
      return bitmap;
    }

    Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);

    canvas.drawColor(Color.BLUE);

        for (PosterElement element : elements) {
            if (element == null) {
                continue;
            }
            // A failing draw discards the partly drawn result and returns null.
            if (!element.draw(canvas)) {
                return bitmap;
            }
        }
        return result;
    }

    @Override
    public void deliverBitmap(Bitmap bitmap) {
        // Without a wrapped renderer the bitmap is dropped.
        if (renderer != null) {
            renderer.deliverBitmap(bitmap);
        }
    }
}
