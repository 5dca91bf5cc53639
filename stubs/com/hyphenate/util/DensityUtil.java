// Stand-in for Hyphenate's DensityUtil (com.hyphenate.util), part of an IM server SDK that no
// registry serves: dp to pixel conversion.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    /** dp to px for the screen's density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
