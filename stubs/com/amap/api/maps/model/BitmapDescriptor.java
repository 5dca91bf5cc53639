// Stand-in for AMap's marker icon (com.amap.api.maps.model.BitmapDescriptor): a resource id or a
// bitmap, kept but never drawn.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
