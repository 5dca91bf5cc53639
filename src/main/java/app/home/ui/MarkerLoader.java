/*
 * Builds one map marker for each HomeBeanItem in the list, adds them all to the owner's AMap in a
 * single batch, and then emits true once. The list of options is collected in the owner's shared
 * markerOptions field.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.app.baselib.bean.HomeBeanItem;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class MarkerLoader implements io.reactivex.ObservableOnSubscribe<Object> {
    public final BaseMapFragment owner;
    /**
     * Raw list, so every element must be a HomeBeanItem or the cast below throws
     * ClassCastException.
     */
    public final List items;

    public MarkerLoader(BaseMapFragment fragment, List list) {
        this.owner = fragment;
        this.items = list;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        for (int i = 0; i < this.items.size(); i++) {
            HomeBeanItem model = (HomeBeanItem) this.items.get(i);
            LatLng  latLng = new LatLng(model.lat, model.lng);
            // A new view_custom view is inflated for each item and rendered into the marker
            // bitmap.
            View view = LayoutInflater.from(this.owner.getActivity()).inflate(R.layout.view_custom, null);
            BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(view);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).perspective(true).icon(fromView);
            // Appends to the owner's markerOptions, which must be non-null here.
            this.owner.markerOptions.add(markerOptions);
        }
        // The false argument leaves the camera where it is instead of centering it on the new
        // markers.
        this.owner.aMap.addMarkers(this.owner.markerOptions, false);
        // Only onNext is sent, even for an empty list, and onComplete is never called.
        emitter.onNext(Boolean.valueOf(true));
    }
}
