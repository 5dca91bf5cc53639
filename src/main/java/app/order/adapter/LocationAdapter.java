/*
 * Shows candidate locations, each with a title and an address, and marks the selected one with a
 * different icon and text colour. Selection state is the isSelect flag on each locationInfo. Every
 * bind reads that flag, so a change shows only after the list is notified. Taps go to a
 * LocationSelectListener, which holds this adapter and the tapped location, so it can reach both
 * the list and the LocationListener stored here.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.locationInfo;

import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<locationInfo> locations;
    public LocationListener listener;
    /**
     * This constructor leaves locations and listener null, so the list shows no rows until
     * locations is assigned and the adapter is notified.
     */
    public LocationAdapter(Context context) {
        this.context = context;
    }

    public LocationAdapter(Context context, List<locationInfo> locations, LocationListener listener) {
        this.locations = locations;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null locations list gives zero rows.
        return locations == null ? 0 : locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationHolder mHolder = (LocationHolder) holder;
        locationInfo item = locations.get(position);

        // Both branches set the icon and the text colour, so a recycled holder never keeps the
        // look of a row it showed earlier.
        if (item.isSelect) {
            mHolder.iconView.setBackgroundResource(R.drawable.icon_selected_location);
            // The colour is read through AppUtils' resources, not through the adapter's context.
            mHolder.titleView.setTextColor(AppUtils.getResources().getColor(R.color.screen_options_selected_foreground));
        } else {
            mHolder.iconView.setBackgroundResource(R.drawable.icon_default_location);
            mHolder.titleView.setTextColor(AppUtils.getResources().getColor(R.color.theme_textColor));
        }

        mHolder.titleView.setText(item.title);
        mHolder.addressView.setText(item.address);

        // A new listener is attached on every bind and captures the item, not the position, so it
        // acts on the location that was bound.
        mHolder.rootView.setOnClickListener(new LocationSelectListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root's layout parameters are not taken
        // from the RecyclerView.
        View root = View.inflate(context, R.layout.widgets_list_location_item, null);
        return new LocationHolder(root);
    }

    public class LocationHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final AppCompatImageView iconView;
        public final AppCompatTextView titleView, addressView;
        public LocationHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.wid_location_item_root);
            iconView = itemView.findViewById(R.id.wid_location_item_check);
            titleView = itemView.findViewById(R.id.wid_location_item_title);
            addressView = itemView.findViewById(R.id.wid_location_item_address);
        }

    }

    /**
     * Callback that receives the location the user picked.
     */
    public interface LocationListener {
        void onLocationSelected(locationInfo location);
    }
}
