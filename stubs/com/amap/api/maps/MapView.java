// Stand-in for AMap's map view (com.amap.api.maps.MapView). Not the real SDK: no map is drawn; it is
// a plain FrameLayout that owns one in-memory AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new AMap(getContext());
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
    }

    /** Null until onCreate has run. */
    public AMap getMap() {
        return map;
    }
}
