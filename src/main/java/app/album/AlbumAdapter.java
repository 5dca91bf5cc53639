/*
 * Shows a list of ImageInfoApp entries as checkable image tiles and keeps the chosen ones in
 * selectedImages, keyed by fileName. The caller assigns images after construction, and until then
 * the list shows nothing. Each bind loads the image through OrderUtils, sets the check box from
 * the map and attaches an AlbumImageClickListener. That listener toggles the entry, refuses adds
 * once maxSelect is reached and passes the map to listener.
 */
package app.album;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.R;
import com.app.baselib.bean.ImageInfoApp;

import app.common.OrderUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ImageInfoApp> images;
    /**
     * Keyed by fileName, so two images with the same fileName count as one selection and share one
     * check state.
     */
    public Map<String, ImageInfoApp> selectedImages = new HashMap<String, ImageInfoApp>();
    /**
     * Upper bound on the size of selectedImages, checked by the click listener before each add;
     * with 0, nothing can be selected.
     */
    public int maxSelect;

    public OnSelectionListener listener;


    /**
     * Told the selection map after every change. The click listener casts it to AlbumCountUpdater
     * before calling updateCount.
     */
    public interface OnSelectionListener {
        void updateCount(Map map);
    }

    public AlbumAdapter(Context context , int maxSelect ,  OnSelectionListener listener) {
        this.context = context;
        this.maxSelect  = maxSelect;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // A null images list yields zero rows instead of failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(context, R.layout.album_image_item, null);
        AlbumViewHolder albumViewHolder = new AlbumViewHolder(inflate);
        return albumViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumAdapter.AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        ImageInfoApp imageInfo = images.get(position);
        Log.e("text123" ,  "fileName = " + imageInfo.fileName);
        OrderUtils.loadImage(context , imageInfo.fileName , albumViewHolder.imageView);
        // Set on every bind because holders are reused; without it a recycled tile would keep the
        // check state of the image it showed before.
        albumViewHolder.checkBox.setChecked(selectedImages.containsKey(imageInfo.fileName));
        albumViewHolder.imageView.setOnClickListener(new AlbumImageClickListener(this , imageInfo ,  albumViewHolder));
    }


    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public androidx.appcompat.widget.AppCompatImageView imageView;
        public androidx.appcompat.widget.AppCompatCheckBox checkBox;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            imageView = (androidx.appcompat.widget.AppCompatImageView) itemView.findViewById(R.id.album_image_iv);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.album_image_cb);
        }

    }

}
