package app.album;

import android.view.View;

import com.app.baselib.bean.ImageInfoApp;

import app.album.gallery.activity.AlbumCountUpdater;
import app.util.AppUtils;

// Click handler for album item image clicks
public final class AlbumImageClickListener implements View.OnClickListener {
    /**
     * The adapter owns the selection state; this listener only reads and changes it.
     */
    public final AlbumAdapter adapter;
    public final ImageInfoApp imageInfo;
    public final AlbumAdapter.AlbumViewHolder holder;

    public AlbumImageClickListener(AlbumAdapter adapter, ImageInfoApp imageInfo, AlbumAdapter.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.imageInfo = imageInfo;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        AlbumAdapter a = adapter;
        ImageInfoApp image = imageInfo;
        // Deselecting is always allowed. Selecting stops once the map holds maxSelect entries, so
        // a maxSelect of 0 or less blocks every selection.
        AlbumAdapter.AlbumViewHolder h = holder;
        // Check if image is already selected; toggle selection or add new selection while enforcing maxSelect limit and notify listeners
        if (a.selectedImages.get(image.fileName) != null) {
            // Remove from selected images
            a.selectedImages.remove(image.fileName);
            h.checkBox.setChecked(false);
            // The listener must be an AlbumCountUpdater, or the cast throws ClassCastException.
            if (a.listener != null) {
                ((AlbumCountUpdater) a.listener).updateCount(a.selectedImages);
            }
        } else {
            // Check if the user is trying to select more images than allowed
            if (a.selectedImages.keySet().size() >= a.maxSelect) {
                // Show error message
                AppUtils.showToast("最多能选择" + a.maxSelect + "张");
            } else {
                // Add the selected image and update the count
                h.checkBox.setChecked(true);
                // The key is fileName, so images with the same file name count as one selection.
                a.selectedImages.put(image.fileName, image);
                if (a.listener != null) {
                    ((AlbumCountUpdater) a.listener).updateCount(a.selectedImages);
                }
            }
        }
    }
}
