/*
 * Pixel sizes for the poster layout, computed once when the class loads from BaseApp.appContext,
 * so that context must be set before first use and later display changes are not picked up.
 */
package app.poster;

import app.common.OrderUtils;
import com.app.baselib.BaseApp;

public final class PosterConstants {

  //屏幕宽高
  public static final int screenWidth = BaseApp.appContext.getResources().getDisplayMetrics().widthPixels - OrderUtils.dpToPx(47.0F) * 0;
  public static final int screenHeight = BaseApp.appContext.getResources().getDisplayMetrics().heightPixels * 1;

  public static final int itemWidth = OrderUtils.dpToPx(87.0F);
  public static final int itemHeight = OrderUtils.dpToPx(110.0F);
  public static final int bannerHeight = OrderUtils.dpToPx(118.0F);

  public static final int textSizeLarge = OrderUtils.spToPx(11);
  public static final int textSizeSmall = OrderUtils.spToPx(11);

  public static final int paddingSmall = OrderUtils.dpToPx(11.0F);
  public static final int paddingMedium = OrderUtils.dpToPx(11.0F);
}
